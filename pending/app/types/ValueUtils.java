package app.types;

import androidx.glance.appwidget.protobuf.ByteString;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.internal.Symbol;

import scala.collection.mutable.ArrayBuffer;
import scala.collection.parallel.mutable.ExposedArrayBuffer;

import kotlin.jvm.internal.Intrinsics;
import app.buffers.BufferView;
import app.collection.HashArray;
import app.database.ChildKeys;
import app.database.Priorities;
import app.extensions.Extension;
import app.search.BinarySearch;
import app.text.Messages;
import app.threads.WorkerThreadFactory;

public class ValueUtils implements Extension {
    public static ThreadPoolExecutor executor;
    public static Node parseNode(Object node, Node priority) {
        try {
            if (node instanceof Map) {
                Map<String, Object> map = (Map<String, Object>) node;
                if (map.containsKey(".priority")) {
                    priority = Priorities.parse(null, map.get(".priority"));
                }

                if (map.containsKey(".value")) node = map.get(".value");
            }

            if (node == null) return com.google.firebase.database.snapshot.f_2.e;
            if (node instanceof String) return new com.google.firebase.database.snapshot.h_2((String) node, priority);
            if (node instanceof Long) return new com.google.firebase.database.snapshot.g_2((Long) node, priority);
            if (node instanceof Integer)
                return new com.google.firebase.database.snapshot.g_2((long) (Integer) node, priority);
            if (node instanceof Double) return new com.google.firebase.database.snapshot.e_2((Double) node, priority);
            if (node instanceof Boolean) return new com.google.firebase.database.snapshot.a_2((Boolean) node, priority);

            Map childNodes;
            Comparator indexComparator;
            if (!(node instanceof Map) && !(node instanceof List))
                throw new DatabaseException(
                        "Failed to parse node with class " + node.getClass().toString());

            if (node instanceof Map) {
                Map<String, Object> map = (Map<String, Object>) node;
                if (map.containsKey(".sv")) return new com.google.firebase.database.snapshot.d_2(map, priority);

                childNodes = new HashMap<>(map.size());
                for (String key : map.keySet()) {
                    if (!key.startsWith(".")) {
                        Node childNode =
                                parseNode(map.get(key), com.google.firebase.database.snapshot.f_2.e);
                        if (!childNode.isEmpty()) childNodes.put(ChildKeys.fromName(key), childNode);
                    }
                }
            } else {
                List<Object> list = (List<Object>) node;
                childNodes = new HashMap<>(list.size());
                for (int i = 0; i < list.size(); i++) {
                    String key = "" + i;
                    Node childNode = parseNode(list.get(i), com.google.firebase.database.snapshot.f_2.e);
                    if (!childNode.isEmpty()) childNodes.put(ChildKeys.fromName(key), childNode);
                }
            }

            if (childNodes.isEmpty()) return com.google.firebase.database.snapshot.f_2.e;

            indexComparator = com.google.firebase.database.snapshot.b_2.d;

            com.google.firebase.database.collection.b_2 tree;
            int minSizeThreshold = 25;
            if (childNodes.size() < minSizeThreshold)
                tree = com.google.firebase.database.collection.a_2.s(new ArrayList<>(childNodes.keySet()), childNodes, indexComparator);
            else
                tree =
                        com.google.firebase.database.collection.g_2.a_2.b(
                                new ArrayList<>(childNodes.keySet()),
                                childNodes,
                                indexComparator);
            return new com.google.firebase.database.snapshot.b_2(tree, priority);
        } catch (ClassCastException e) {
            throw new DatabaseException("Failed to parse node", e);
        }
    }
    public static BufferView createBuffer() {
        ArrayBuffer buffer = new ArrayBuffer();
        buffer.M2(new ExposedArrayBuffer());
        return new BufferView(buffer);
    }


    public static List asList2(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        List<Object> asList = Arrays.asList(array);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
        return asList;
    }
    public static void copyInts(
            int destination,
            int startIndex,
            int endIndex,
            int[] source,
            int[] destinationOffset) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destinationOffset, "destination");
        System.arraycopy(source, startIndex, destinationOffset, destination, endIndex - startIndex);
    }

    public static void copyBytes(
            byte[] source, int destinationOffset, byte[] destination, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyChars(
            char[] source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(
            Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    // Bits of mask mark arguments that fall back to their defaults.
    public static void copyIntsDefault(int destinationOffset, int endIndex, int mask, int[] source, int[] destination) {
        copyInts((mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex, source, destination);
    }

    // Bits of mask mark arguments that fall back to their defaults.
    public static void copyObjectsDefault(Object[] source, int startIndex, Object[] destination, int endIndex, int mask) {
        copyObjects(source, 0, destination, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static byte[] copyBytesRange(int startIndex, byte[] arr, int newSize) {
        Intrinsics.checkNotNullParameter(arr, "<this>");
        checkToIndex(newSize, arr.length);
        byte[] nArr = Arrays.copyOfRange(arr, startIndex, newSize);
        Intrinsics.checkNotNullExpressionValue(nArr, "copyOfRange(...)");
        return nArr;
    }

    public static Object[] copyObjectsRange(Object[] arr, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(arr, "<this>");
        checkToIndex(endIndex, arr.length);
        Object[] originalArray = Arrays.copyOfRange(arr, startIndex, endIndex);
        Intrinsics.checkNotNullExpressionValue(originalArray, "copyOfRange(...)");
        return originalArray;
    }

    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(
                    Messages.format(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }


    public static String escapeBytes(ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.b(i);
            switch (b) {
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\u0007':
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\u000b':
                    builder.append("\\v");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                default:
                    if (b < 32 || b > 126) {
                        builder.append('\\');
                        builder.append((char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                    } else {
                        builder.append((char) b);
                    }
            }
        }
        return builder.toString();
    }

    public static void fillRange(int startIndex, int endIndex, Object obj, Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        Arrays.fill(objArr, startIndex, endIndex, obj);
    }

    public static void fillLongs(long[] arr) {
        int toIndex = arr.length;
        Intrinsics.checkNotNullParameter(arr, "<this>");
        Arrays.fill(arr, 0, toIndex, -9187201950435737472L);
    }

    public static void fillWithSymbol(Object[] segment, Symbol symbol) {
        fillRange(0, segment.length, (Object) symbol, segment);
    }

    // Searches the run of equal hashes around the binary search hit; returns ~insertionPoint when absent.
    public static final int findIndex(HashArray array, Object key, int hash) {
        int size = array.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = BinarySearch.find(array.hashes, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }

        if (index < 0 || Intrinsics.areEqual(key, array.keys[index])) {
            return index;
        }

        int end;
        for (end = index + 1; end < size && array.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(key, array.keys[end])) {
                return end;
            }
        }

        for (int i = index - 1; i >= 0 && array.hashes[i] == hash; i--) {
            if (Intrinsics.areEqual(key, array.keys[i])) {
                return i;
            }
        }

        return ~end;
    }


    public static void sortArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        if (array.length > 1) {
            Arrays.sort(array);
        }
    }



    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }
    public static final void throwIndexOutOfBounds(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    // In every 3-bit group the middle bit becomes the OR and the top bit the AND of the upper two bits.
    public static final int interleaveBits(int i) {
        int middleBits = 0x12492492 & i;
        int topBits = 0x24924924 & i;
        return i & 0xc9249249 | (topBits >> 1 | middleBits) | middleBits << 1 & topBits;
    }

    public static synchronized ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor =
                    new ThreadPoolExecutor(
                            1,
                            1,
                            10L,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            new WorkerThreadFactory());
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }


}
