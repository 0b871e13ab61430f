// Stand-in for the Pangle SDK's internal (obfuscated) class
// com.bytedance.sdk.component.adexpress.dynamic.mff.Vdc, which no registry here serves, as the
// helper com.anythink.basead.helper.a$$ExternalSyntheticOutline0 uses it: pH() gives an object
// whose Xx() is a string value. The name of that object's class is not known from the caller; the
// nested class Value stands for it.
package com.bytedance.sdk.component.adexpress.dynamic.mff;

import androidx.annotation.Nullable;

public class Vdc {
    private final Value value;

    public Vdc(@Nullable String value) {
        this.value = new Value(value);
    }

    public Value pH() {
        return value;
    }

    public static class Value {
        @Nullable
        private final String value;

        Value(@Nullable String value) {
            this.value = value;
        }

        @Nullable
        public String Xx() {
            return value;
        }
    }
}
