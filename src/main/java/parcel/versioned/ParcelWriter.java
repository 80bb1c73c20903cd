/*
 * Writes and scans a Parcel as a series of keyed fields, each headed by a size int and a key int.
 * writeKey first backfills the size of the field before it, so the last field keeps its 0
 * placeholder until backfillSize is called once more. containsKey walks those headers forward from
 * startPosition to dataEnd, and createChild opens a nested writer at the current position,
 * indented two spaces deeper.
 */
package parcel.versioned;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

import text.helpers.TextHelpers;

public class ParcelWriter extends ParcelWriterBase {
	public final Parcel parcel;
	public final int startPosition;
	public final int dataEnd;
	public final SparseIntArray positions = new SparseIntArray();
	public int currentKey = -1;
	public int cursor = 0;
	public int pendingKey = -1;
	public final String indent;

	/**
	 * The header is reserved before the field's data, and positions records where it starts so
	 * backfillSize can patch it.
	 */
	@Override
	public void writeKey(int index) {
		backfillSize();
		currentKey = index;
		positions.put(index, parcel.dataPosition());
		parcel.writeInt(0);
		parcel.writeInt(index);
	}

	// Writes the byte length of the current field into the placeholder reserved before it.
	@Override
	public void backfillSize() {
		if (currentKey < 0)
			return;
		int pos = positions.get(currentKey);
		int cur = parcel.dataPosition();
		parcel.setDataPosition(pos);
		// The size counts the header too. A header at 100 with data ending at 120 stores 20, which
		// containsKey adds to cursor to reach the next header.
		parcel.writeInt(cur - pos);
		parcel.setDataPosition(cur);
	}

	@Override
	public ParcelWriterBase createChild() {
		return new ParcelWriter(parcel, parcel.dataPosition(), cursor == startPosition ? dataEnd : cursor, TextHelpers.appendBoth(new StringBuilder(), indent, "  "), readMethods, writeMethods, readerClasses);
	}

	// Skips forward over size-prefixed fields until the given key is reached or passed.
	@Override
	public boolean containsKey(int key) {
		while (cursor < dataEnd) {
			if (pendingKey == key)
				return true;
			if (String.valueOf(pendingKey).compareTo(String.valueOf(key)) > 0)
				return false;
			parcel.setDataPosition(cursor);
			int size = parcel.readInt();
			pendingKey = parcel.readInt();
			cursor += size;
		}
		return pendingKey == key;
	}

	public ParcelWriter(Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
	}

	public ParcelWriter(Parcel parcel, int startPosition, int dataEnd, String indentation, ArrayMap<String, Method> readers, ArrayMap<String, Method> writers, ArrayMap<String, Class> readerClasses) {
		super(readers, writers, readerClasses);
		this.parcel = parcel;
		this.startPosition = startPosition;
		this.dataEnd = dataEnd;
		cursor = startPosition;
		indent = indentation;
	}
}
