/*
 * Stateless helper object that gathers small unrelated routines: int arithmetic, string joining,
 * view lookup by resource name, RelativeLayout params, map and list creation, null checks, and an
 * OkHttp logger that passes each message on unchanged. Most string helpers mutate the builder they
 * receive and return its full contents. The flush helpers copy one builder into a second sink and
 * hand back a new builder seeded with the reset text. Callers must continue with that returned
 * builder, because the old one still holds what was already copied.
 */
package com.anythink.basead.helper

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.anythink.basead.ui.SdkBannerATView
import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage
import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView
import com.anythink.core.common.c.s
import com.anythink.core.common.s.j
import com.anythink.expressad.foundation.h.u
import com.bytedance.sdk.component.adexpress.dynamic.mff.Vdc
import com.chartboost.heliumsdk.network.ChartboostMediationNetworking
import kotlin.jvm.internal.Intrinsics
import okhttp3.logging.HttpLoggingInterceptor
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date

object `a$$ExternalSyntheticOutline0` : HttpLoggingInterceptor.Logger {
    fun dpToPx(dp: Float): Int {
        val d = u.b(s.a().f(), dp)
        return d
    }

    override fun log(message: String) = ChartboostMediationNetworking.`$r8$lambda$0ccQW5gejFKkA_1UwzRK4hDFAeU`(message)

    /**
     * An Int's hashCode is its own value, so a=3, b=4, mul=31 gives (3+4)*31 = 217. Overflow wraps
     * silently.
     */
    fun combineHash(a: Int, b: Int, mul: Int): Int {
        val ahash = a.hashCode()
        return (ahash + b) * mul
    }

    /**
     * Example: a=2, b=1, stride=10, c=5 gives (2+1)*10+5 = 35. There is no bounds or overflow
     * check.
     */
    fun linearIndex(a: Int, b: Int, stride: Int, c: Int): Int {
        val sum = a + b
        return sum * stride + c
    }

    fun currentTimeMillis(): Long {
        return Date().getTime()
    }

    /**
     * The id comes from j.a with the view's context and the two strings. findViewById returns null
     * when no view in this hierarchy carries that id. The two sibling finders below do the same on
     * their own view types.
     */
    fun findBannerView(bv: SdkBannerATView, resId: String?, resType: String?): View? {
        val id = j.a(bv.context, resId, resType)
        return bv.findViewById<View?>(id)
    }

    fun findRedPacketView(rpp: RedPacketPage, resId: String?, resType: String?): View? {
        val id = j.a(rpp.context, resId, resType)
        return rpp.findViewById<View?>(id)
    }

    fun findThirdPartyView(tpb: ThirdPartyBannerATView, resId: String?, resType: String?): View? {
        val id = j.a(tpb.context, resId, resType)
        return tpb.findViewById<View?>(id)
    }

    /**
     * The single-argument addRule sets that verb to true, for example a parent-alignment rule.
     */
    fun createLayoutParams(width: Int, height: Int, rule1: Int): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.addRule(rule1)
        return layoutParams
    }

    /**
     * The two-argument addRule sets rule1 relative to the view whose id is rule2, so rule2 must be
     * a view id and not a flag.
     */
    fun createLayoutParamsWithAnchor(
        width: Int,
        height: Int,
        rule1: Int,
        rule2: Int
    ): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.addRule(rule1, rule2)
        return layoutParams
    }

    fun queryAdStore(store: com.anythink.core.d.b): com.anythink.core.d.a_2? {
        val i = store.b(s.a().o())
        return i
    }
    fun createAdStore(): com.anythink.core.d.b? {
        return com.anythink.core.d.b.a(s.a().f())
    }
    fun createExpressAdStore(): com.anythink.expressad.foundation.g.d.b? {
        return com.anythink.expressad.foundation.g.d.b.a(s.a().f())
    }

    /**
     * A null message is appended as "null". The builder is left changed, and its whole contents
     * are returned, not just the message.
     */
    fun appendExceptionMessage(e: Exception, sb: StringBuilder) : String {
        sb.append(e.message)
        val string = sb.toString()
        return string
    }

    /**
     * The class name is that of the runtime boxed type, so 5 with suffix ".x" gives
     * "java.lang.Integer.x".
     */
    fun concatClassName(n: Number, suffix: String): String {
        val name = n.javaClass.name + suffix
        return name
    }

    /**
     * A null tail is appended as "null": ("id=", 42, null) gives "id=42null".
     */
    fun joinWithLong(head: String, count: Long, tail: String?): String {
        val sb = StringBuilder(head)
        sb.append(count)
        sb.append(tail)
        return sb.toString()
    }

    fun concatObject(prefix: String, obj: Any?): String {
        val joined = StringBuilder(prefix)
            .append(obj)
            .toString()
        return joined
    }

    fun concatWithChar(prefix: String, middle: String?, suffix: Char): String {
        val b = StringBuilder(prefix)
        b.append(middle)
        b.append(suffix)
        val joined = b.toString()
        return joined
    }

    /**
     * Kotlin's nullable string plus writes each null as "null", so (null, "a", null, "b") gives
     * "nullanullb".
     */
    fun concatFour(prefix: String?, a: String?, b: String?, c: String?): String {
        val joined = prefix + a + b + c
        return joined
    }

    fun appendLongAndChar(buffer: StringBuilder, value: Long, suffix: Char): String {
        buffer
            .append(value)
            .append(suffix)

        val joined = buffer.toString()
        return joined
    }

    /**
     * Example: buffer "a=", index 3, sep "&" turns an empty seg into "a=3&", and a new builder
     * holding reset is returned.
     */
    fun appendAndFlush(buffer: StringBuilder, index: Int, sep: String?, seg: StringBuffer, reset: String) : StringBuilder {
        buffer
            .append(index)
            .append(sep)
        seg.append(buffer.toString())

        val freshBuffer = StringBuilder(reset)
        return freshBuffer
    }

    fun appendAndFlushStrings(buffer: StringBuilder, a: String?, b: String?, seg: StringBuffer, reset: String): StringBuilder {
        buffer
            .append(a)
            .append(b)
        seg.append(buffer.toString())

        val freshBuffer = StringBuilder(reset)
        return freshBuffer
    }

    /**
     * Same pattern with a StringBuilder sink: src is extended by sep, copied whole into dst, and
     * replaced by a new builder holding reset.
     */
    fun appendAndCopy(src: StringBuilder, sep: String?, dst: StringBuilder, reset: String): StringBuilder {
        src
            .append(sep)
        dst.append(
            src.toString()
        )

        val freshSrc = StringBuilder(reset)
        return freshSrc
    }

    /**
     * Returns a mutable HashMap with one entry, and a null key or value is accepted.
     */
    fun singletonMap(key: String?, value: String?): HashMap<String?, String?> {
        val map = hashMapOf<String?,String?>()
            .apply {
                put(
                    key,
                    value
                )
            }

        return map
    }

    /**
     * If k1 equals k2, the second put overwrites the first, leaving one entry holding v2.
     */
    fun pairMap(k1: String?, v1: String?, k2: String?, v2: String?): HashMap<String?,String?> {
        val map = hashMapOf<String?,String?>()
            .apply {
                put(
                    k1,
                    v1
                )
                put(
                    k2,
                    v2
                )
            }

        return map
    }

    /**
     * Each call on the wrapper is synchronized, but iterating over it still needs the caller to
     * hold the list's lock.
     */
    fun newSynchronizedList(): MutableList<Any?> {
        val arrList = ArrayList<Any?>()
        val syncedList = Collections.synchronizedList(
            arrList
        )
        return syncedList
    }

    /**
     * The checks run in order, so the first null value throws with its paired name, and later
     * values are not checked.
     */
    fun checkNotNullParams(
        value1: String?,
        name1: String?,
        value2: String?,
        name2: String?,
        value3: String?,
        name3: String?
    ) {
        Intrinsics.checkNotNullParameter(value1, name1)
        Intrinsics.checkNotNullParameter(value2, name2)
        Intrinsics.checkNotNullParameter(value3, name3)
    }

    fun appendFour(dst: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        dst
            .append(a)
            .append(b)
            .append(c)
            .append(d)
    }

    /**
     * Example: "hello" with 1 and 3 appends "el". A start greater than the end, or a start outside
     * the array, throws instead.
     */
    fun appendCharRange(chars: CharArray, startInclusive: Int, endExclusive: Int, dst: StringBuilder) {
        // Arrays.copyOfRange pads with '\u0000' when the end lies past the array
        val seg = Arrays.copyOfRange(chars, startInclusive, endExclusive)
        val str = String(seg)

        dst.append(str)
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null expected matches a null value.
     */
    fun matchesVdcValue(v: Vdc, expected: String?): Boolean {
        val result = TextUtils.equals(
            v.pH().Xx(),
            expected
        )
        return result
    }
}
