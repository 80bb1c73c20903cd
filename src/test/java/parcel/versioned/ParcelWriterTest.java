/*
 * Writes a small nested layout with ParcelWriter, rewinds the parcel and reads it back through a
 * second ParcelWriter on the same parcel. On the reader, containsKey leaves the parcel positioned
 * at the field's data, which readInt then takes. The layout is field 1 wrapping child field 7
 * (70), then field 9 (30). It checks skipping over a nested field, recovering after a missing key,
 * and a child reader staying inside its parent.
 */
package parcel.versioned;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {
    private final Parcel parcel = Parcel.obtain();

    @After
    public void tearDown() {
        parcel.recycle();
    }

    /** Writes field 1 holding a child field 7 (int 70), then field 9 (int 30). */
    private ParcelWriter writeAndRewind() {
        ParcelWriter writer = new ParcelWriter(parcel);
        writer.writeKey(1);
        ParcelWriterBase child = writer.createChild();
        child.writeKey(7);
        parcel.writeInt(70);
        // Sizes are backfilled innermost first, closing the child before the field that contains
        // it.
        child.backfillSize();
        writer.writeKey(9);
        parcel.writeInt(30);
        writer.backfillSize();
        parcel.setDataPosition(0);
        return new ParcelWriter(parcel);
    }

    @Test
    public void containsKeySkipsToTheField() {
        ParcelWriter reader = writeAndRewind();
        assertTrue(reader.containsKey(9));
        assertEquals(30, parcel.readInt());
    }

    @Test
    public void absentKeyIsNotFoundAndLaterKeysStillAre() {
        ParcelWriter reader = writeAndRewind();
        assertFalse(reader.containsKey(0));
        assertTrue(reader.containsKey(9));
        assertEquals(30, parcel.readInt());
    }

    @Test
    public void childReadsOnlyTheCurrentField() {
        ParcelWriter reader = writeAndRewind();
        assertTrue(reader.containsKey(1));
        ParcelWriterBase child = reader.createChild();
        assertTrue(child.containsKey(7));
        assertEquals(70, parcel.readInt());
        // Field 9 lies after field 1, so a child bounded by field 1 must report it absent.
        assertFalse(child.containsKey(9));
    }
}
