/*
 * Reads the asset languageDetectorWords/updated_roman_count.txt through the resolver's file
 * manager and splits it into lines. From each line it keeps the trimmed text before the first
 * colon, or the whole line when there is no colon. The results go into a set, so duplicate words
 * collapse to one entry.
 */
package app.room.connection;

import app.data.repository.WordLanguageResolver;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Reads the roman words list for a WordLanguageResolver (kind 1, the only one built); payload must
 * be that resolver, or invoke throws ClassCastException.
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

        // Only a default branch exists, so every kind value runs the same code.
        switch (kind) {
            default: {
                Iterable iterator = (Iterable) StringsKt.lines(((WordLanguageResolver) payload).fileManager.readAssetText("languageDetectorWords/updated_roman_count.txt"));
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterator, 10));

                for (Object e : iterator) {
                    String string = (String) e;
                    // For example, "word : 12" gives "word". A blank line gives an empty string,
                    // which also ends up in the set.
                    String trim = StringsKt.trim((CharSequence) StringsKt.substringBefore(string, ":", string)).toString();
                    collection.add(trim);
                }
                // Kotlin's toSet keeps the words in their first-seen line order.
                Object list = CollectionsKt.toSet(collection);
                return list;
            }
        }
    }
}
