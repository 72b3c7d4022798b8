/*
 * Provides one Bundle adapter per supported value type, each pairing a type test with put and get
 * calls against an Android Bundle. isApplicableForType receives the declared class and, for
 * generic containers, the element type argument, so a caller can pick an adapter for each value;
 * put writes under a key and get reads back under the same key. Plain values and arrays map
 * directly onto the matching Bundle accessors. Container adapters also write their concrete class
 * name under key#Type, and get rebuilds that class reflectively through its no-argument
 * constructor and copies the stored values in. The MVPRecyclerItem list adapter spreads items over
 * numbered keys plus a #Size count.
 */
package de.renvivex.mvplib.util.bundler;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.databinding.ObservableField;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class TypeAwareBundlersCollection {

    // Key under which the concrete container class name is stored, so it can be re-instantiated on restore.
    private static String getTypeKey(final String key) {
        return key + "#Type";
    }

    /**
     * Suffix for the key that holds an element count in the numbered-key list layout; only the
     * MVPRecyclerItem list adapter uses it, e.g. key "items" gives "items#Size".
     */
    private static String getSizeKey(final String key) {
        return key + "#Size";
    }

    /**
     * A String-typed value also passes CharSequenceBundler's test, so both adapters report
     * themselves applicable for it.
     */
    static class StringBundler extends TypeAwareBundlerInternal<String> {

        @Override
        public String get(String key, Bundle bundle) {
            return bundle.getString(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return String.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, String object, Bundle outBundle) {
            outBundle.putString(key, object);
        }
    }

    /**
     * Keeps an ObservableField<String> as its text under key and the field's concrete class under
     * key#Type, so get can rebuild the same subclass instead of a plain ObservableField.
     */
    static class ObservableFieldStringBundler extends TypeAwareBundlerInternal<ObservableField<String>> {

        /**
         * A null stored text returns null before the type key is read. So a field whose get() was
         * null comes back as null, not as an empty field: put writes key=null plus key#Type, and
         * get stops at the null check. Reflection errors, such as a class without an accessible
         * no-argument constructor, are printed and also give null.
         */
        @Override
        public ObservableField<String> get(String key, Bundle bundle) {
            try {
                String tmp = bundle.getString(key);
                if (tmp != null) {
                    // The cast checks only the raw ObservableField class at run time, not the
                    // String argument; a recorded class that is not an ObservableField throws
                    // ClassCastException and ends in the catch.
                    ObservableField<String> obf = (ObservableField<String>) Class.forName(bundle.getString(getTypeKey(key))).newInstance();
                    obf.set(tmp);
                    return obf;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            // type is the declared raw class and argument its element type; both must match, so
            // ObservableField<Integer> is rejected here.
            return ObservableField.class.isAssignableFrom(type) && String.class.isAssignableFrom(argument);
        }

        /**
         * For a null field only key is written, as null, and no type key; get then reads the null
         * text and returns null.
         */
        @Override
        public void put(String key, ObservableField<String> object, Bundle outBundle) {
            if (object != null) {
                outBundle.putString(key, object.get());
                outBundle.putString(getTypeKey(key), object.getClass().getName());
            } else {
                outBundle.putString(key, null);
            }
        }
    }

    /**
     * Any CharSequence, String included, goes through putCharSequence and getCharSequence.
     */
    static class CharSequenceBundler extends TypeAwareBundlerInternal<CharSequence> {

        @Override
        public CharSequence get(String key, Bundle bundle) {
            return bundle.getCharSequence(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return CharSequence.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, CharSequence object, Bundle outBundle) {
            outBundle.putCharSequence(key, object);
        }
    }

    /**
     * get returns 0 for a missing key, since Bundle.getInt defaults to 0, so an absent entry and a
     * stored 0 read the same. put unboxes object, so a null Integer throws NullPointerException.
     */
    static class IntBundler extends TypeAwareBundlerInternal<Integer> {

        @Override
        public Integer get(String key, Bundle bundle) {
            return bundle.getInt(key);
        }

        /**
         * Integer is final, so the first test holds only for Integer itself; the second covers
         * primitive int values, e.g. int.class gives true.
         */
        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Integer.class.isAssignableFrom(type) ||
                    int.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Integer object, Bundle outBundle) {
            outBundle.putInt(key, object);
        }
    }

    /**
     * Same pattern as IntBundler: a missing key reads as 0L and a null Long fails on unboxing in
     * put.
     */
    static class LongBundler extends TypeAwareBundlerInternal<Long> {

        @Override
        public Long get(String key, Bundle bundle) {
            return bundle.getLong(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Long.class.isAssignableFrom(type) ||
                    long.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Long object, Bundle outBundle) {
            outBundle.putLong(key, object);
        }
    }

    /**
     * A missing key reads as 0.0; a null Double fails on unboxing in put.
     */
    static class DoubleBundler extends TypeAwareBundlerInternal<Double> {

        @Override
        public Double get(String key, Bundle bundle) {
            return bundle.getDouble(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Double.class.isAssignableFrom(type) ||
                    double.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Double object, Bundle outBundle) {
            outBundle.putDouble(key, object);
        }
    }

    /**
     * A missing key reads as false, the same as a stored false; a null Boolean fails on unboxing
     * in put.
     */
    static class BooleanBundler extends TypeAwareBundlerInternal<Boolean> {

        @Override
        public Boolean get(String key, Bundle bundle) {
            return bundle.getBoolean(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Boolean.class.isAssignableFrom(type) ||
                    boolean.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Boolean object, Bundle outBundle) {
            outBundle.putBoolean(key, object);
        }
    }

    /**
     * A missing key reads as 0.0f; a null Float fails on unboxing in put.
     */
    static class FloatBundler extends TypeAwareBundlerInternal<Float> {

        @Override
        public Float get(String key, Bundle bundle) {
            return bundle.getFloat(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Float.class.isAssignableFrom(type) ||
                    float.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Float object, Bundle outBundle) {
            outBundle.putFloat(key, object);
        }
    }

    /**
     * A missing key reads as 0; a null Short fails on unboxing in put.
     */
    static class ShortBundler extends TypeAwareBundlerInternal<Short> {

        @Override
        public Short get(String key, Bundle bundle) {
            return bundle.getShort(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Short.class.isAssignableFrom(type) ||
                    short.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Short object, Bundle outBundle) {
            outBundle.putShort(key, object);
        }
    }

    /**
     * A missing key reads as the char with value 0; a null Character fails on unboxing in put.
     */
    static class CharBundler extends TypeAwareBundlerInternal<Character> {

        @Override
        public Character get(String key, Bundle bundle) {
            return bundle.getChar(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Character.class.isAssignableFrom(type) ||
                    char.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Character object, Bundle outBundle) {
            outBundle.putChar(key, object);
        }
    }

    /**
     * A missing key reads as 0; a null Byte fails on unboxing in put.
     */
    static class ByteBundler extends TypeAwareBundlerInternal<Byte> {

        @Override
        public Byte get(String key, Bundle bundle) {
            return bundle.getByte(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Byte.class.isAssignableFrom(type) ||
                    byte.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Byte object, Bundle outBundle) {
            outBundle.putByte(key, object);
        }
    }

    static class ParcelableBundler extends TypeAwareBundlerInternal<Parcelable> {

        @Override
        public Parcelable get(String key, Bundle bundle) {
            return bundle.getParcelable(key);
        }

        /**
         * Matches every Parcelable type, and Bundle implements Parcelable, so a Bundle value
         * passes both this test and BundleBundler's.
         */
        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Parcelable.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Parcelable object, Bundle outBundle) {
            outBundle.putParcelable(key, object);
        }
    }

    static class ParcelableArrayBundler extends TypeAwareBundlerInternal<Parcelable[]> {

        @Override
        public Parcelable[] get(String key, Bundle bundle) {
            return bundle.getParcelableArray(key);
        }

        /**
         * Array covariance lets an array of any Parcelable subclass pass this test, not only
         * Parcelable[] itself.
         */
        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Parcelable[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Parcelable[] object, Bundle outBundle) {
            outBundle.putParcelableArray(key, object);
        }
    }

    /**
     * Same layout as ObservableFieldStringBundler, with the value stored through putParcelable and
     * key#Type naming the field class.
     */
    static class ObservableFieldParcelableBundler extends TypeAwareBundlerInternal<ObservableField<Parcelable>> {

        @Override
        public ObservableField<Parcelable> get(String key, Bundle bundle) {
            try {
                Parcelable tmp = bundle.getParcelable(key);
                if (tmp != null) {
                    ObservableField<Parcelable> obf = (ObservableField<Parcelable>) Class.forName(bundle.getString(getTypeKey(key))).newInstance();
                    obf.set(tmp);
                    return obf;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return ObservableField.class.isAssignableFrom(type) && Parcelable.class.isAssignableFrom(argument);
        }

        @Override
        public void put(String key, ObservableField<Parcelable> object, Bundle outBundle) {
            if (object != null) {
                outBundle.putParcelable(key, object.get());
                outBundle.putString(getTypeKey(key), object.getClass().getName());
            } else {
                outBundle.putParcelable(key, null);
            }
        }
    }

    /**
     * put writes the list even when it is null, and the type key only when it is non-null; get
     * returns null for an absent or null list, otherwise a new instance of the recorded ArrayList
     * class filled by addAll. An ArrayList<Parcelable> value also passes ParcelableListBundler's
     * test, which accepts any List.
     */
    static class ParcelableArrayListBundler extends TypeAwareBundlerInternal<ArrayList<Parcelable>> {

        @Override
        public ArrayList<Parcelable> get(String key, Bundle bundle) {
            try {
                ArrayList<Parcelable> tmp = bundle.getParcelableArrayList(key);
                if (tmp != null) {
                    ArrayList<Parcelable> arr = (ArrayList<Parcelable>) Class.forName(bundle.getString(getTypeKey(key))).newInstance();
                    arr.addAll(tmp);
                    return arr;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return ArrayList.class.isAssignableFrom(type) && Parcelable.class.isAssignableFrom(argument);
        }

        @Override
        public void put(String key, ArrayList<Parcelable> object, Bundle outBundle) {
            outBundle.putParcelableArrayList(key, object);
            if (object != null) {
                outBundle.putString(getTypeKey(key), object.getClass().getName());
            }
        }
    }

    /**
     * Stores any List of Parcelables as a Parcelable array, so List classes other than ArrayList
     * fit into the Bundle; the class name under key#Type lets get restore the same List class.
     */
    static class ParcelableListBundler extends TypeAwareBundlerInternal<List<Parcelable>> {

        @Override
        public List<Parcelable> get(String key, Bundle bundle) {
            try {
                // If the class name cannot be loaded, or key#Type is absent so Class.forName
                // receives null, the exception reaches the outer catch and null is returned; only
                // instantiation and access failures fall back to ArrayList.
                Parcelable[] tmp = bundle.getParcelableArray(key);
                if (tmp != null) {
                    List<Parcelable> arr;
                    try {
                        arr = (List<Parcelable>) Class.forName(bundle.getString(getTypeKey(key))).newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        // The recorded class cannot be created here, so a plain ArrayList holds the values.
                        arr = new ArrayList<>();
                    }
                    // Arrays.asList wraps the array without copying; addAll then copies its
                    // elements into arr in array order.
                    arr.addAll(Arrays.asList(tmp));
                    return arr;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return List.class.isAssignableFrom(type) && Parcelable.class.isAssignableFrom(argument);
        }

        @Override
        public void put(String key, List<Parcelable> object, Bundle outBundle) {
            if (object != null) {
                // toArray with an exactly sized array fills it in list order, e.g. a list of 3
                // becomes a Parcelable[3].
                outBundle.putParcelableArray(key, object.toArray(new Parcelable[object.size()]));
                outBundle.putString(getTypeKey(key), object.getClass().getName());
            } else {
                outBundle.putParcelableArray(key, null);
            }

        }
    }

    /**
     * put writes the array even when it is null and the type key only when it is non-null; get
     * returns null when no array is stored.
     */
    static class SparseParcelableArrayBundler extends TypeAwareBundlerInternal<SparseArray<Parcelable>> {

        @Override
        public SparseArray<Parcelable> get(String key, Bundle bundle) {
            try {
                SparseArray<Parcelable> tmp = bundle.getSparseParcelableArray(key);
                if (tmp != null) {
                    SparseArray<Parcelable> arr = (SparseArray<Parcelable>) Class.forName(bundle.getString(getTypeKey(key))).newInstance();

                    // Walks by index, reading each key with keyAt and its value by that key, so
                    // entries at keys 3 and 7 are put back under 3 and 7. The sparse keys are
                    // kept, not renumbered.
                    for (int i = 0; i < tmp.size(); i++) {
                        int keyI = tmp.keyAt(i);
                        arr.put(keyI, tmp.get(keyI));
                    }
                    return arr;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return SparseArray.class.isAssignableFrom(type) && Parcelable.class.isAssignableFrom(argument);
        }

        @Override
        public void put(String key, SparseArray<Parcelable> object, Bundle outBundle) {
            outBundle.putSparseParcelableArray(key, object);
            if (object != null) {
                outBundle.putString(getTypeKey(key), object.getClass().getName());
            }
        }
    }

    /**
     * The ArrayList test means a value declared as List<Integer> does not match; get copies the
     * stored Integers one by one into a new instance of the recorded class.
     */
    static class IntArrayListBundler extends TypeAwareBundlerInternal<ArrayList<Integer>> {

        @Override
        public ArrayList<Integer> get(String key, Bundle bundle) {
            try {
                ArrayList<Integer> tmp = bundle.getIntegerArrayList(key);
                if (tmp != null) {
                    ArrayList<Integer> arr = (ArrayList<Integer>) Class.forName(bundle.getString(getTypeKey(key))).newInstance();

                    for (Integer value : tmp) {
                        arr.add(value);
                    }
                    return arr;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return ArrayList.class.isAssignableFrom(type) && Integer.class.isAssignableFrom(argument);
        }

        @Override
        public void put(String key, ArrayList<Integer> object, Bundle outBundle) {
            // The list is written even when null, and the type key only for a non-null list, the
            // same as the other ArrayList adapters.
            outBundle.putIntegerArrayList(key, object);
            if (object != null) {
                outBundle.putString(getTypeKey(key), object.getClass().getName());
            }
        }
    }

    /**
     * An ArrayList<String> also passes CharSequenceArrayListBundler's test, since String
     * implements CharSequence.
     */
    static class StringArrayListBundler extends TypeAwareBundlerInternal<ArrayList<String>> {

        @Override
        public ArrayList<String> get(String key, Bundle bundle) {
            try {
                ArrayList<String> tmp = bundle.getStringArrayList(key);
                if (tmp != null) {
                    ArrayList<String> arr = (ArrayList<String>) Class.forName(bundle.getString(getTypeKey(key))).newInstance();

                    for (String value : tmp) {
                        arr.add(value);
                    }
                    return arr;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return ArrayList.class.isAssignableFrom(type) && String.class.isAssignableFrom(argument);
        }

        @Override
        public void put(String key, ArrayList<String> object, Bundle outBundle) {
            outBundle.putStringArrayList(key, object);
            if (object != null) {
                outBundle.putString(getTypeKey(key), object.getClass().getName());
            }
        }
    }

    /**
     * Same key#Type layout as the other ArrayList adapters; get returns null when the list is
     * absent or the recorded class cannot be created.
     */
    static class CharSequenceArrayListBundler extends TypeAwareBundlerInternal<ArrayList<CharSequence>> {

        @Override
        public ArrayList<CharSequence> get(String key, Bundle bundle) {
            try {
                ArrayList<CharSequence> tmp = bundle.getCharSequenceArrayList(key);
                if (tmp != null) {
                    ArrayList<CharSequence> arr = (ArrayList<CharSequence>) Class.forName(bundle.getString(getTypeKey(key))).newInstance();

                    for (CharSequence charSequence : tmp) {
                        arr.add(charSequence);
                    }
                    return arr;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return ArrayList.class.isAssignableFrom(type) && CharSequence.class.isAssignableFrom(argument);
        }

        @Override
        public void put(String key, ArrayList<CharSequence> object, Bundle outBundle) {
            outBundle.putCharSequenceArrayList(key, object);
            if (object != null) {
                outBundle.putString(getTypeKey(key), object.getClass().getName());
            }
        }
    }

    /**
     * Primitive arrays go straight through the Bundle accessors; get returns null for a missing
     * key rather than an empty array.
     */
    static class ByteArrayBundler extends TypeAwareBundlerInternal<byte[]> {

        @Override
        public byte[] get(String key, Bundle bundle) {
            return bundle.getByteArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            // Primitive array classes have no subtypes, so this holds only for byte[] itself.
            return byte[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, byte[] object, Bundle outBundle) {
            outBundle.putByteArray(key, object);
        }
    }

    /**
     * Like ByteArrayBundler: holds only for short[] and reads null for a missing key.
     */
    static class ShortArrayBundler extends TypeAwareBundlerInternal<short[]> {

        @Override
        public short[] get(String key, Bundle bundle) {
            return bundle.getShortArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return short[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, short[] object, Bundle outBundle) {
            outBundle.putShortArray(key, object);
        }
    }

    static class CharArrayBundler extends TypeAwareBundlerInternal<char[]> {

        @Override
        public char[] get(String key, Bundle bundle) {
            return bundle.getCharArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return char[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, char[] object, Bundle outBundle) {
            outBundle.putCharArray(key, object);
        }
    }

    /**
     * Holds only for float[]; a missing key reads as null.
     */
    static class FloatArrayBundler extends TypeAwareBundlerInternal<float[]> {

        @Override
        public float[] get(String key, Bundle bundle) {
            return bundle.getFloatArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return float[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, float[] object, Bundle outBundle) {
            outBundle.putFloatArray(key, object);
        }
    }

    static class BooleanArrayBundler extends TypeAwareBundlerInternal<boolean[]> {

        @Override
        public boolean[] get(String key, Bundle bundle) {
            return bundle.getBooleanArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return boolean[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, boolean[] object, Bundle outBundle) {
            outBundle.putBooleanArray(key, object);
        }
    }

    static class DoubleArrayBundler extends TypeAwareBundlerInternal<double[]> {

        @Override
        public double[] get(String key, Bundle bundle) {
            return bundle.getDoubleArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return double[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, double[] object, Bundle outBundle) {
            outBundle.putDoubleArray(key, object);
        }
    }

    static class LongArrayBundler extends TypeAwareBundlerInternal<long[]> {

        @Override
        public long[] get(String key, Bundle bundle) {
            return bundle.getLongArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return long[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, long[] object, Bundle outBundle) {
            outBundle.putLongArray(key, object);
        }
    }

    /**
     * Holds only for int[]; a missing key reads as null.
     */
    static class IntArrayBundler extends TypeAwareBundlerInternal<int[]> {

        @Override
        public int[] get(String key, Bundle bundle) {
            return bundle.getIntArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return int[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, int[] object, Bundle outBundle) {
            outBundle.putIntArray(key, object);
        }
    }

    /**
     * Through array covariance a String[] also passes this test, so String[] values satisfy both
     * this and StringArrayBundler.
     */
    static class CharSequenceArrayBundler extends TypeAwareBundlerInternal<CharSequence[]> {

        @Override
        public CharSequence[] get(String key, Bundle bundle) {
            return bundle.getCharSequenceArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return CharSequence[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, CharSequence[] object, Bundle outBundle) {
            outBundle.putCharSequenceArray(key, object);
        }
    }

    static class StringArrayBundler extends TypeAwareBundlerInternal<String[]> {

        @Override
        public String[] get(String key, Bundle bundle) {
            return bundle.getStringArray(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return String[].class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, String[] object, Bundle outBundle) {
            outBundle.putStringArray(key, object);
        }
    }

    /**
     * A nested Bundle is written with putBundle; get returns null when the key is missing.
     */
    static class BundleBundler extends TypeAwareBundlerInternal<Bundle> {

        @Override
        public Bundle get(String key, Bundle bundle) {
            return bundle.getBundle(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Bundle.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Bundle object, Bundle outBundle) {
            outBundle.putBundle(key, object);
        }
    }

    static class BinderBundler extends TypeAwareBundlerInternal<IBinder> {

        @Override
        public IBinder get(String key, Bundle bundle) {
            return bundle.getBinder(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            // The test uses the Binder class, so Binder and its subclasses match but a value
            // declared as the IBinder interface does not; values are still read and written as
            // IBinder.
            return Binder.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, IBinder object, Bundle outBundle) {
            outBundle.putBinder(key, object);
        }
    }

    /**
     * Size and SizeF use Bundle's dedicated accessors; get returns null when the key is missing.
     */
    static class SizeBundler extends TypeAwareBundlerInternal<Size> {

        @Override
        public Size get(String key, Bundle bundle) {
            return bundle.getSize(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return Size.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, Size object, Bundle outBundle) {
            outBundle.putSize(key, object);
        }
    }

    static class SizeFBundler extends TypeAwareBundlerInternal<SizeF> {

        @Override
        public SizeF get(String key, Bundle bundle) {
            return bundle.getSizeF(key);
        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            return SizeF.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, SizeF object, Bundle outBundle) {
            outBundle.putSizeF(key, object);
        }
    }

    /**
     * Stores a List of MVPRecyclerItem item by item as Parcelables, so each item must implement
     * Parcelable at run time even though the declared element type need not.
     */
    static class BinderMVPRecyclerItem extends TypeAwareBundlerInternal<List<MVPRecyclerItem>> {


        @Override
        public List<MVPRecyclerItem> get(String key, Bundle bundle) {
            try {
                // There is no null check here. If the type key is absent, Class.forName receives
                // null and throws, the catch logs it, and null is returned.
                List<MVPRecyclerItem> arr;
                try {
                    arr = (List<MVPRecyclerItem>) Class.forName(bundle.getString(getTypeKey(key))).newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    // The recorded class cannot be created here, so a plain ArrayList holds the values.
                    arr = new ArrayList<>();
                }

                // A missing size key reads as 0 and gives an empty list. Items are read from key0
                // to key(size-1), so the list keeps the stored order; e.g. "items#Size" = 2 reads
                // "items0" and "items1".
                int size = bundle.getInt(getSizeKey(key));
                for (int i = 0; i < size; i++) {
                    // An absent numbered key makes getParcelable return null, and that null is
                    // added as an element.
                    arr.add(bundle.getParcelable(key + i));
                }
                return arr;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;

        }

        @Override
        boolean isApplicableForType(Class<?> type, Class<?> argument) {
            // Matches any List class, ArrayList included, whose declared element type is
            // MVPRecyclerItem or a subtype.
            return List.class.isAssignableFrom(type) && MVPRecyclerItem.class.isAssignableFrom(argument);
        }

        // Each item is stored under key + index, followed by the item count and the list class.
        @Override
        public void put(String key, List<MVPRecyclerItem> object, Bundle outBundle) {
            // i is the index suffix; key "items" with two items writes "items0" and "items1", then
            // "items#Size" = 2 and "items#Type".
            int i = 0;

            // A null list throws NullPointerException here, before anything is written.
            for (MVPRecyclerItem model : object) {
                if (model instanceof Parcelable) {
                    outBundle.putParcelable(key + i, (Parcelable) model);
                } else {
                    // Items before the failing one are already in outBundle, but the size and type
                    // keys are not written yet, so a later get finds no key#Type and returns null.
                    throw new RuntimeException("All MVPRecyclerItem ind a List Annotated by @MVPIncludeToState must be Parcelable!");
                }
                i++;
            }
            // Count and class name are written only after every item has been stored.
            outBundle.putInt(getSizeKey(key), object.size());
            outBundle.putString(getTypeKey(key), object.getClass().getName());
        }
    }


}
