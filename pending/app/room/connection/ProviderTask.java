package app.room.connection;

import app.data.repository.WordLanguageResolver;
import app.util.ArrayUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import regex.ranges.StringUtils;
import kotlin.collections.CollectionsKt;

/**
 * Behaviour is chosen by kind, and payload must be the type that kind casts to, or invoke throws
 * ClassCastException.
 */
public final class ProviderTask implements Function0 {
    public final Object payload;
    public final int kind;

    public ProviderTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {
                androidx.room.coroutines.c_2 holder = (androidx.room.coroutines.c_2) payload;
                Object connection = holder.a.a(holder.b);
                return connection;
            }
            default: {
                // Each line keeps only the trimmed text before its first colon, collected in file
                // order.
                Iterable iterator = (Iterable) StringUtils.lines(((WordLanguageResolver) payload).fileManager.readText("languageDetectorWords/updated_roman_count.txt"));
                ArrayList collection = new ArrayList(ArrayUtils.sizeOrDefault(iterator));

                for (Object e : iterator) {
                    String string = (String) e;
                    String trim = StringUtils.trim(StringUtils.substringBefore(string, ":")).toString();
                    collection.add(trim);
                }
                Object list = CollectionsKt.toSet(collection);
                return list;
            }
        }
    }
}
