/*
 * Static helpers that join strings, numbers and objects into text, then return it, log it, style
 * it or wrap it in an exception. Helpers that take a caller's StringBuilder append to it and leave
 * it holding the combined text. The caller owns that builder and must clear it before reusing it.
 * Others build fresh builders, fill SparseArray slots with singleton lists, make a one-entry
 * Bundle, or do linear scaling arithmetic. No state is kept between calls.
 */
package app.text.helpers;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.e.d.t.g.ErrorUtils;

import c.e.f.a.TokenReader;

import f.g.b.SpannableUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

    public static void appendFour(StringBuilder builder, String str, String str0, String str1, String str2) {
        builder.append(str);
        builder.append(str0);
        builder.append(str1);
        builder.append(str2);
    }

    /**
     * Only the first three strings become the message; str2 is the log tag and is never appended.
     */
    public static void logWarningAppended(StringBuilder builder, String str, String str0, String str1, String str2) {
        builder.append(str);
        builder.append(str0);
        builder.append(str1);
        Log.w(str2,builder.toString());
    }

    /**
     * The whole builder text, including anything it held before, goes onto the caller's spannable.
     * append returns that same object, so the style is applied to the caller's instance.
     */
    public static SpannableStringBuilder appendToSpannable(StringBuilder builder, String str, String str0, SpannableStringBuilder spannableStringBuilder, String str1) {
        builder.append(str);
        builder.append(str0);
        SpannableStringBuilder spannableStringBuilder1 = spannableStringBuilder.append(builder.toString());
        SpannableUtils.applyStyle(spannableStringBuilder1, str1);
        return spannableStringBuilder1;
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it. obj must be non-null or
     * getClass raises NullPointerException.
     */
    public static RuntimeException exceptionWithClassName(Object obj, StringBuilder builder, String str, ErrorUtils.ErrorContext errorContext) {
        builder.append(obj.getClass().getName());
        builder.append(str);
        return ErrorUtils.newException(errorContext, builder.toString());
    }

    /**
     * length only sets the initial capacity; the result is neither padded nor cut to it. For
     * example, (16, "id=", 7) gives "id=7".
     */
    public static String formatIntString(int length, String str, int value) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(str);
        sb.append(value);
        return sb.toString();
    }

    public static String formatMixed(int length, String str, int value, String str0, int value0) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(str);
        sb.append(value);
        sb.append(str0);
        sb.append(value0);
        return sb.toString();
    }

    /**
     * Shifts f by origin f0, scales by f1, then offsets by f2. For example, f=5, f0=1, f1=2, f2=10
     * gives (4*2)+10 = 18.
     */
    public static float scaleAndOffset(float f, float f0, float f1, float f2) {
        return ((f - f0) * f1) + f2;
    }

    /**
     * Multiplying before dividing keeps precision, but a product beyond int range wraps first.
     * Division truncates toward zero and throws ArithmeticException when width is 0. For example,
     * 3, 10, 4, 1 gives 30/4=7, then 7+1 = 8.
     */
    public static int scaleIntAndOffset(int value, int bounds, int width, int x) {
        return ((value * bounds) / width) + x;
    }

    public static String concatWithCapacity(int length, String str, String str0, String str1) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(str);
        sb.append(str0);
        sb.append(str1);
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder builder) {
        // The same label RecyclerView builds for its own exception messages, from its public getters.
        builder.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return builder.toString();
    }

    /**
     * An IOException from either reader call propagates, leaving the builder partly appended.
     */
    public static String appendReaderParts(TokenReader reader, StringBuilder builder) throws IOException {
        builder.append(reader.peekToken());
        builder.append(reader.locationText());
        return builder.toString();
    }

    /**
     * String concatenation turns a null argument into the text "null", as in the following concat
     * helpers.
     */
    public static String concatInt(String str, int value) {
        return str + value;
    }

    public static String concatLong(String str, long value) {
        return str + value;
    }

    /**
     * The Uri and Fragment helpers insert the object's toString text.
     */
    public static String concatUri(String uri, Uri uri1) {
        return uri + uri1;
    }

    public static String concatFragment(String str, Fragment fragment, String str1) {
        return str + fragment + str1;
    }

    public static String concatTwo(String str, String str0) {
        return str + str0;
    }

    public static String concatThree(String str, String str0, String str1) {
        return str + str0 + str1;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    /**
     * With a null s, String.valueOf yields "null", so lengthPlus(null, 2) returns 4+2 = 6 instead
     * of throwing.
     */
    public static int lengthPlus(String s, int value) {
        int v = String.valueOf(s).length();
        return v + value;
    }

    public static String appendTwo(StringBuilder builder, String str, String str0) {
        builder.append(str);
        builder.append(str0);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String str, String str0, String str1) {
        builder.append(str);
        builder.append(str0);
        builder.append(str1);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder builder, String str) {
        builder.append(xmlPullParser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }

    /**
     * The span runs from start to the spannable's new end, so passing the old length styles just
     * the appended str. An out-of-range start makes setSpan throw. The returned StringBuilder is
     * new, empty and unrelated to the spannable.
     */
    public static StringBuilder appendSpanned(SpannableStringBuilder spannableStringBuilder, String str, StyleSpan ss, int start, int flags) {
        spannableStringBuilder.append(str);
        spannableStringBuilder.setSpan(ss, start, spannableStringBuilder.length(), flags);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderWith(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderFormatted(String str, int value, String str0) {
        return new StringBuilder().append(str).append(value).append(str0);
    }

    public static StringBuilder newBuilderOfTwo(String str, String str0) {
        return new StringBuilder().append(str).append(str0);
    }

    public static StringBuilder newBuilderOfThree(String str, String str0, String str1) {
        return new StringBuilder().append(str).append(str0).append(str1);
    }

    /**
     * SparseArray.put replaces any value already at a key, so when keys coincide the later put
     * wins. For example, i2 == i3 leaves only the list holding s0. list is stored as passed, while
     * the singleton lists cannot be modified.
     */
    public static void putSparseEntries(SparseArray sparseArray, int i, List list, String s, int i2, String s0, int i3) {
        sparseArray.put(i, list);
        sparseArray.put(i2, Collections.singletonList(s));
        sparseArray.put(i3, Collections.singletonList(s0));
    }

    public static void putSparseSingletons(String s, SparseArray sparseArray, int i, String s0, int i2, String s1, int i3, String s2, int i4) {
        sparseArray.put(i, Collections.singletonList(s));
        sparseArray.put(i2, Collections.singletonList(s0));
        sparseArray.put(i3, Collections.singletonList(s1));
        sparseArray.put(i4, Collections.singletonList(s2));
    }

    public static Bundle bundleWithString(String key, String str) {
        Bundle bundle = new Bundle();
        bundle.putString(key, str);
        return bundle;
    }

    /**
     * The fragment's toString text is appended, then the builder's full content is logged at debug
     * level under tag str.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String str) {
        builder.append(fragment);
        Log.d(str,builder.toString());
    }

    /**
     * c is appended as a character, not as its numeric code.
     */
    public static void appendWithChar(StringBuilder builder, String str, char c, String s) {
        builder.append(str);
        builder.append(c);
        builder.append(s);
    }
}
