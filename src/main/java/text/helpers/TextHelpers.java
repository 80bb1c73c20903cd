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
    public static int scaleOffset(int heightRatio, int width, int intrinsicWidth, int scaledHeight) {
        // Multiplies before dividing, so integer division truncates only once: 3 * 100 / 40 + 5
        // gives 12. A zero intrinsicWidth throws ArithmeticException.
        return heightRatio * width / intrinsicWidth + scaledHeight;
    }

    public static int lengthPlus(String from, int basePlus) {
        // A null string counts as "null" and adds 4.
        return String.valueOf(from).length() + basePlus;
    }

    public static String getTrimmedText(TextView tv) {
        return tv.getText().toString().trim();
    }

    public static String appendViewText(RecyclerView rv, StringBuilder sb) {
        sb.append(String.valueOf(rv));
        return sb.toString();
    }

    public static String concat(String whoCares, String boi) {
        return whoCares + boi;
    }

    public static String concatThree(String digits7, String rest, String additional) {
        return digits7 + rest + additional;
    }

    /**
     * The result includes anything the builder already held before this call.
     */
    public static String appendBoth(StringBuilder cb, String the7, String digxps) {
        cb.append(the7);
        cb.append(digxps);
        return cb.toString();
    }

    public static String appendPositionDescription(XmlPullParser indented, StringBuilder sb, String at) {
        sb.append(indented.getPositionDescription());
        sb.append(at);
        return sb.toString();
    }

    public static StringBuilder createBuilder(int initial, String prefix, String meth, String of, String thisFile) {
        return new StringBuilder(initial).append(prefix).append(meth).append(of).append(thisFile);
    }

    public static StringBuilder startBuilder(String sb) {
        return new StringBuilder().append(sb);
    }

    public static void copyTextToClipboard(TextView tv, String label, ClipboardManager clipboard) {
        String copy_text = tv.getText().toString();
        clipboard.setPrimaryClip(ClipData.newPlainText(label, copy_text));
    }

    public static void putValidatedEntry(tj1 sink, String sinkName, j42 source, String sourceName, LinkedHashMap list, tj1 sinkEntry, j42 sourceEntry) {
        e_2.W0(sink, sinkName);
        e_2.W0(source, sourceName);
        list.put(sinkEntry, sourceEntry);
    }

    public static Intent copyAndCreateIntent(String label, String message, ClipboardManager clipboard, String action, String mimeRaw, String destination, String cardID) {
        // The clipboard is set before the intent is built. The intent is returned, not started.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, message));
        Intent payTmIntent = new Intent(action);
        payTmIntent.setType(mimeRaw);
        payTmIntent.putExtra(destination, cardID);
        return payTmIntent;
    }

    public static void putCheckedEntry(String sinkName, String sinkContent, j42 destination, String destinationName, LinkedHashMap notSure, String sourceName, j42 sourceEntry) {
        e_2.W0(sinkName, sinkContent);
        e_2.W0(destination, destinationName);
        notSure.put(sourceName, sourceEntry);
    }

    public static void sendConcatenated(String reference, String original, b_2 equivalent) {
        equivalent.b(reference + original);
    }

    public static void setEncodedUriData(String packageName, StringBuilder append, Intent intent) {
        append.append(Uri.encode(packageName));
        // Only packageName is encoded. Whatever the builder already holds goes into the URI as is.
        intent.setData(Uri.parse(append.toString()));
    }

    /**
     * Returns rather than throws, so the caller decides whether to throw. The message is logged
     * but not put into the exception.
     */
    public static RemoteException logRemoteException(String message, Throwable toCheckwhen) {
        e_2.e3(message, toCheckwhen);
        return new RemoteException();
    }

    public static AdRequest createDefault() {
        return new AdRequest.Builder().build();
    }

    public static IObjectWrapper readInterface(Parcel parcel) {
        IObjectWrapper object = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not use it after this returns.
        parcel.recycle();
        return object;
    }

    public static String buildStringWithInt(int firstInt, String inBetween, int secondInt) {
        // The int given to the StringBuilder constructor is only its initial capacity and never
        // appears in the result. A negative value throws NegativeArraySizeException. The same
        // holds for the build methods below.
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
