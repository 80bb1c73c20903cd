/*
 * Groups static helpers for string and StringBuilder assembly, clipboard copying with an optional
 * Intent, setting URI data, building an ad request and reading a binder from a Parcel. Several
 * take a caller's StringBuilder and append to it, so the builder is changed as well as its text
 * returned. The class has no fields, so no call leaves state behind for the next one.
 */
package text.helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.c.b.b.b.l.e_2;
import b.c.b.b.e.a.j42;
import b.c.b.b.e.a.tj1;
import b.c.c.h.e.b_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class TextHelpers {
    /**
     * Integer math that multiplies before dividing and truncates. (3, 100, 40, 7) gives 300 / 40 =
     * 7, plus 7 = 14. An intrinsicWidth of 0 throws ArithmeticException, and large products can
     * overflow.
     */
    public static int scaleOffset(int heightRatio, int width, int intrinsicWidth, int scaledHeight) {
        return heightRatio * width / intrinsicWidth + scaledHeight;
    }

    /**
     * A null from becomes "null" through String.valueOf, so lengthPlus(null, 2) returns 6 rather
     * than throwing.
     */
    public static int lengthPlus(String from, int basePlus) {
        return String.valueOf(from).length() + basePlus;
    }

    public static String getTrimmedText(TextView tv) {
        return tv.getText().toString().trim();
    }

    public static String appendViewText(RecyclerView rv, StringBuilder sb) {
        sb.append(String.valueOf(rv));
        return sb.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, so sb keeps both parts afterwards. ParcelWriter.createChild
     * passes a fresh builder to get the indent plus two spaces.
     */
    public static String appendBoth(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * capacity only sizes the builder and is not part of the text. A negative value throws
     * NegativeArraySizeException.
     */
    public static StringBuilder createBuilder(int capacity, String prefix, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(prefix).append(second).append(third).append(fourth);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static void copyTextToClipboard(TextView tv, String label, ClipboardManager clipboard) {
        String text = tv.getText().toString();
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * Each of the first two arguments goes to e_2.W0 with its name before the put. Only key and
     * value are stored in map.
     */
    public static void putValidatedEntry(tj1 sink, String sinkName, j42 source, String sourceName, LinkedHashMap map, tj1 key, j42 value) {
        e_2.W0(sink, sinkName);
        e_2.W0(source, sourceName);
        map.put(key, value);
    }

    /**
     * The clipboard is set before the Intent is built. The Intent is only returned, so the caller
     * must start it.
     */
    public static Intent copyAndCreateIntent(String label, String message, ClipboardManager clipboard, String action, String type, String extraName, String extraValue) {
        clipboard.setPrimaryClip(ClipData.newPlainText(label, message));
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraName, extraValue);
        return intent;
    }

    public static void putCheckedEntry(String value, String valueName, j42 destination, String destinationName, LinkedHashMap map, String key, j42 entry) {
        e_2.W0(value, valueName);
        e_2.W0(destination, destinationName);
        map.put(key, entry);
    }

    public static void sendConcatenated(String first, String second, b_2 logger) {
        logger.b(first + second);
    }

    public static void setEncodedUriData(String value, StringBuilder prefix, Intent intent) {
        prefix.append(Uri.encode(value));
        // Only value is encoded. Whatever the builder already holds goes into the URI as is.
        intent.setData(Uri.parse(prefix.toString()));
    }

    /**
     * The returned exception has no message or cause, since those reach only e_2.e3. The caller
     * decides whether to throw it.
     */
    public static RemoteException logRemoteException(String message, Throwable cause) {
        e_2.e3(message, cause);
        return new RemoteException();
    }

    public static AdRequest createDefault() {
        return new AdRequest.Builder().build();
    }

    /**
     * Reads the binder before recycling. After this call the caller must not use the parcel.
     */
    public static IObjectWrapper readInterface(Parcel parcel) {
        IObjectWrapper object = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return object;
    }

    /**
     * firstInt is the builder's capacity, not text, so (20, "x=", 5) gives "x=5". The same holds
     * for the int first argument of the three methods below.
     */
    public static String buildStringWithInt(int firstInt, String inBetween, int secondInt) {
        return new StringBuilder(firstInt).append(inBetween).append(secondInt).toString();
    }

    public static String buildStringWithInts(int firstInt, String firstString, int secondInt, String secondString, int thirdInt) {
        return new StringBuilder(firstInt).append(firstString).append(secondInt).append(secondString).append(thirdInt).toString();
    }

    public static String buildStringTwo(int firstInt, String firstString, String inside) {
        return new StringBuilder(firstInt).append(firstString).append(inside).toString();
    }

    public static String buildStringThree(int firstInt, String firstString, String inside, String thirdString) {
        return new StringBuilder(firstInt).append(firstString).append(inside).append(thirdString).toString();
    }
}
