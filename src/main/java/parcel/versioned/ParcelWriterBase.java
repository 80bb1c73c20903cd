/*
 * Keeps three String-keyed maps taken by reference in the constructor, not copied, so every writer
 * built from the same maps sees the same entries. Subclasses supply the four abstract operations.
 */
package parcel.versioned;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public abstract class ParcelWriterBase {
	public final ArrayMap<String, Method> readMethods;
	public final ArrayMap<String, Method> writeMethods;
	public final ArrayMap<String, Class> readerClasses;

	public ParcelWriterBase(ArrayMap<String, Method> readers, ArrayMap<String, Method> writers, ArrayMap<String, Class> readerClasses) {
		this.readMethods = readers;
		this.writeMethods = writers;
		this.readerClasses = readerClasses;
	}

	public abstract void writeKey(int index);

	public abstract void backfillSize();

	public abstract ParcelWriterBase createChild();

	public abstract boolean containsKey(int key);
}
