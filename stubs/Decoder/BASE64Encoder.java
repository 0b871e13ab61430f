// Stand-in for the Decoder.BASE64Encoder jar (a copy of sun.misc.BASE64Encoder), which no registry
// serves: Base64 encoding over java.util.Base64 in sun.misc's MIME style, lines of 76 characters
// split by "\n", with no line break at the end.
package Decoder;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BASE64Encoder {
    private static final Base64.Encoder ENCODER = Base64.getMimeEncoder(76, new byte[]{'\n'});

    public String encode(byte[] bytes) {
        return new String(ENCODER.encode(bytes), StandardCharsets.US_ASCII);
    }
}
