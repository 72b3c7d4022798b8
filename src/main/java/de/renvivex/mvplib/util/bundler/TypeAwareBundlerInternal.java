package de.renvivex.mvplib.util.bundler;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * A bundler writes values of one kind of type to a Bundle and reads them back. The bundlers
 * themselves are in {@link TypeAwareBundlersCollection}; {@link #forType(Class, Class)} picks the
 * one for a declared type.
 *
 * @param <T> the type of the values the bundler stores.
 */
public abstract class TypeAwareBundlerInternal<T> {

    /**
     * The bundlers in the order they are consulted; the first applicable one wins. More specific
     * checks stand before the wider ones that would also match: String before CharSequence, Bundle
     * before Parcelable, String[] before CharSequence[], ArrayList<String> before
     * ArrayList<CharSequence>, ArrayList before List, and a List of MVPRecyclerItems first.
     */
    private static final List<TypeAwareBundlerInternal<?>> BUNDLERS = Arrays.asList(
            new TypeAwareBundlersCollection.BinderMVPRecyclerItem(),
            new TypeAwareBundlersCollection.ObservableFieldStringBundler(),
            new TypeAwareBundlersCollection.ObservableFieldParcelableBundler(),
            new TypeAwareBundlersCollection.StringBundler(),
            new TypeAwareBundlersCollection.CharSequenceBundler(),
            new TypeAwareBundlersCollection.IntBundler(),
            new TypeAwareBundlersCollection.LongBundler(),
            new TypeAwareBundlersCollection.DoubleBundler(),
            new TypeAwareBundlersCollection.BooleanBundler(),
            new TypeAwareBundlersCollection.FloatBundler(),
            new TypeAwareBundlersCollection.ShortBundler(),
            new TypeAwareBundlersCollection.CharBundler(),
            new TypeAwareBundlersCollection.ByteBundler(),
            new TypeAwareBundlersCollection.BundleBundler(),
            new TypeAwareBundlersCollection.SizeBundler(),
            new TypeAwareBundlersCollection.SizeFBundler(),
            new TypeAwareBundlersCollection.BinderBundler(),
            new TypeAwareBundlersCollection.ParcelableBundler(),
            new TypeAwareBundlersCollection.StringArrayBundler(),
            new TypeAwareBundlersCollection.CharSequenceArrayBundler(),
            new TypeAwareBundlersCollection.ParcelableArrayBundler(),
            new TypeAwareBundlersCollection.ByteArrayBundler(),
            new TypeAwareBundlersCollection.ShortArrayBundler(),
            new TypeAwareBundlersCollection.CharArrayBundler(),
            new TypeAwareBundlersCollection.FloatArrayBundler(),
            new TypeAwareBundlersCollection.BooleanArrayBundler(),
            new TypeAwareBundlersCollection.DoubleArrayBundler(),
            new TypeAwareBundlersCollection.LongArrayBundler(),
            new TypeAwareBundlersCollection.IntArrayBundler(),
            new TypeAwareBundlersCollection.IntArrayListBundler(),
            new TypeAwareBundlersCollection.StringArrayListBundler(),
            new TypeAwareBundlersCollection.CharSequenceArrayListBundler(),
            new TypeAwareBundlersCollection.ParcelableArrayListBundler(),
            new TypeAwareBundlersCollection.ParcelableListBundler(),
            new TypeAwareBundlersCollection.SparseParcelableArrayBundler());

    /**
     * Returns the bundler for a declared type, or null if no bundler handles it.
     *
     * @param type     the declared (raw) type, e.g. ArrayList.
     * @param argument its first generic argument, e.g. String for ArrayList<String>; Object when
     *                 the type has none.
     */
    @SuppressWarnings("unchecked")
    public static TypeAwareBundlerInternal<Object> forType(Class<?> type, Class<?> argument) {
        for (TypeAwareBundlerInternal<?> bundler : BUNDLERS) {
            if (bundler.isApplicableForType(type, argument)) {
                return (TypeAwareBundlerInternal<Object>) bundler;
            }
        }
        return null;
    }

    /**
     * Reads the value stored under key.
     */
    public abstract T get(String key, Bundle bundle);

    /**
     * Whether this bundler stores values declared as type with the generic argument argument.
     */
    abstract boolean isApplicableForType(Class<?> type, Class<?> argument);

    /**
     * Writes object under key.
     */
    public abstract void put(String key, T object, Bundle outBundle);
}
