/*
 * Static helpers for several unrelated tasks: hard assertions, joining and splitting slash paths,
 * adding or replacing the annotation entry of an AnnotationSet, resolving a string resource
 * through a Compose context, and sorting throwables into fatal and non-fatal.
 */
package app.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.annotations.Annotations;
import app.compose.ComposeContext;
import app.control.ControlFlowThrowable;
import app.util.ArrayMapOwner;
import app.util.NextIdFunction;
import scala.None$;
import scala.Option;
import scala.Some;
import kotlin.jvm.internal.Intrinsics;
import work.db.StringResources;

public final class TypeUtilsKt {
    /**
     * The message is formatted only on failure, so args are never used when the condition holds.
     */
    public static void hardAssert(boolean z, String errorMessage, Object... args) {
        if (!z) {
            String errorMsg = String.format(errorMessage, args);
            throw new AssertionError("hardAssert failed: ".concat(errorMsg));
        }
    }

    /**
     * An empty list gives "/", and otherwise the segments are joined with "/" and no leading
     * slash, so ["a","b"] gives "a/b".
     */
    public static String joinPath(List list) {
        if (list.isEmpty()) {
            return "/";
        }
        StringBuilder obs = new StringBuilder();
        boolean first = true;
        for (String segment : (List<String>) list) {
            if (!first) {
                obs.append("/");
            }
            obs.append(segment);
            first = false;
        }
        return obs.toString();
    }

    /**
     * Returns the same set when it already holds this exact Annotations instance. Otherwise it
     * drops the entry stored under annotationsKey, then adds an entry for newAnnotations if they
     * are non-empty and their slot is free.
     */
    public static final AnnotationSet withAnnotations(AnnotationSet annotationSet, Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(annotationSet, "<this>");

        Annotations existingAnnotations = TypeAnnotationsKt.getAnnotations(annotationSet);
        if (existingAnnotations == newAnnotations) {
            return annotationSet;
        }

        ArrayMapOwner.Key key = TypeAnnotationsKt.annotationsKey;
        // The current annotations entry, if any, sits at the slot given by the key's index in the
        // set's array map.
        AnnotationEntry toRemove = (AnnotationEntry) annotationSet.getArrayMap().get(key.index);
        if (toRemove != null) {
            AnnotationSet result = null;
            if (!annotationSet.isEmpty()) {
                Iterable entries = annotationSet.arrayMap;
                ArrayList arrayList = new ArrayList();
                for (Object element : entries) {
                    AnnotationBase annotation = (AnnotationBase) element;
                    boolean same = Intrinsics.areEqual(annotation, toRemove);
                    if (!same) {
                        arrayList.add(element);
                    }
                }
                // The set is rebuilt only if filtering removed something. If the sizes match, the
                // original set is kept.
                if (arrayList.size() != annotationSet.arrayMap.size()) {
                    AnnotationSet.Factory f = AnnotationSet.factory;
                    f.getClass();
                    result = AnnotationSet.Factory.create(arrayList);
                } else {
                    result = annotationSet;
                }
            }
            if (result != null) {
                annotationSet = result;
            }
        }

        // An Annotations with no elements adds nothing, so the result then holds no annotations
        // entry at all.
        if (newAnnotations.iterator().hasNext() || !newAnnotations.isEmpty()) {
            AnnotationEntry annotationEntry = new AnnotationEntry(newAnnotations);
            AnnotationSet.Factory factory = AnnotationSet.factory;
            String fqName = annotationEntry.getKeyClass().x();
            Intrinsics.checkNotNull(fqName);
            // The slot index comes from the factory's id map, keyed by the entry's key-class name,
            // with a NextIdFunction bound to the factory.
            int index = factory.getId(factory.idMap, fqName, new NextIdFunction(factory));

            Object existing = annotationSet.arrayMap.get(index);
            // A new entry is added only when that slot is empty; if the slot is still taken, the
            // set is returned as it stands.
            if (existing == null) {
                if (annotationSet.isEmpty()) {
                    return new AnnotationSet(StringResources.listOf(annotationEntry));
                }
                // A non-empty set is copied to a list, the new entry is appended, and a new set is
                // built from that list.
                return AnnotationSet.Factory.create(kotlin.collections.a_2.d0((Collection) kotlin.collections.a_2.s0(annotationSet), annotationEntry));
            }
        }

        return annotationSet;
    }

    public static final String getString2(androidx.compose.runtime.a_2 composer, int i) {
        String resolved = ComposeContext.of(composer).getString(i);
        return resolved;
    }

    /**
     * Splitting with limit -1 keeps trailing empty parts, and the loop then drops every empty
     * part. So "/a//b/" gives ["a","b"], and "" or "/" gives an empty list.
     */
    public static ArrayList splitPath(String path) {
        ArrayList segments = new ArrayList();
        String[] parts = path.split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (!part.isEmpty()) {
                segments.add(part);
            }
        }
        return segments;
    }

    /**
     * Empty annotations map to the shared EMPTY set. Anything else becomes a set with a single
     * AnnotationEntry.
     */
    public static final AnnotationSet fromAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        if (annotations.isEmpty()) {
            return AnnotationSet.EMPTY;
        }
        return AnnotationSet.Factory.create(StringResources.listOf(new AnnotationEntry(annotations)));
    }

    /**
     * VM errors, ThreadDeath, InterruptedException, LinkageError and ControlFlowThrowable give
     * None. Every other throwable is wrapped in Some.
     */
    public static Option toNonFatalOption(Throwable throwable) {
        return !(throwable instanceof VirtualMachineError)
                && !(throwable instanceof ThreadDeath)
                && !(throwable instanceof InterruptedException)
                && !(throwable instanceof LinkageError)
                && !(throwable instanceof ControlFlowThrowable)
                ? new Some(throwable)
                : None$.MODULE$;
    }
}
