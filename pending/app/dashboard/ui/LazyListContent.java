/*
 * Supplies the body of a LazyColumn. When invoked with the column's LazyListScope, it registers
 * one items block whose row count is the list size, so each element becomes one row. The kind
 * given at construction fixes which screen's helper classes are used. The three Object fields are
 * cast to the types that kind needs, so a mismatched pairing fails with a ClassCastException on
 * the first invocation, not in the constructor. For each row, a content-type object built from a
 * shared key function and the list picks the row type, and an item-content object built from the
 * list, the click value and extra draws it.
 */
package app.dashboard.ui;

import app.lansalor.ui.LansalorViewModel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.quatalin.subscriptions.SubscriptionViewKt$SubscriptionScreen2$1$1$2$1$1$invoke$lambda$3$lambda$2$$inlined$items$default$1;
import com.quatalin.subscriptions.SubscriptionViewKt$SubscriptionScreen2$1$1$2$1$1$invoke$lambda$3$lambda$2$$inlined$items$default$3;
import com.quatalin.subscriptions.SubscriptionViewKt$SubscriptionScreen2$1$1$2$1$1$invoke$lambda$3$lambda$2$$inlined$items$default$4;
import com.quatalin.lansalor.LansalorViewKt$PopularLansalorScreen$lambda$14$lambda$13$lambda$12$$inlined$items$default$1;
import com.quatalin.lansalor.LansalorViewKt$PopularLansalorScreen$lambda$14$lambda$13$lambda$12$$inlined$items$default$3;
import com.quatalin.lansalor.LansalorViewKt$PopularLansalorScreen$lambda$14$lambda$13$lambda$12$$inlined$items$default$4;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Lazy column body for two lists: kind 0 builds the subscription rows, any other kind the popular
 * lansalor rows. Field types change with kind: for kind 0 onItemClick is a Function1 and extra a
 * MutableState; otherwise onItemClick is a List and extra a LansalorViewModel.
 */
public final class LazyListContent implements Function1 {
    public final Object extra;
    public final int kind;
    public final List items;
    public final Object onItemClick;

    /**
     * Stores the arguments as given, with no checks; the casts that depend on kind happen only in
     * invoke.
     */
    public LazyListContent(List items, Object onItemClick, Object extra, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeValue) {
        switch (this.kind) {
            case 0: {
                // Kind 0 requires items to be an ArrayList, while any other kind accepts any List.
                ArrayList items = (ArrayList) this.items;
                Function1 onItemClick = (Function1) this.onItemClick;
                MutableState extra = (MutableState) this.extra;
                LazyListScope scope = (LazyListScope) scopeValue;
                // Throws before any row is registered if the scope is null.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                SubscriptionViewKt$SubscriptionScreen2$1$1$2$1$1$invoke$lambda$3$lambda$2$$inlined$items$default$1 key = SubscriptionViewKt$SubscriptionScreen2$1$1$2$1$1$invoke$lambda$3$lambda$2$$inlined$items$default$1.INSTANCE;
                // The count is read once per invocation, so a list of 3 elements yields rows 0, 1
                // and 2 for this pass.
                int size = items.size();
                SubscriptionViewKt$SubscriptionScreen2$1$1$2$1$1$invoke$lambda$3$lambda$2$$inlined$items$default$3 contentType = new SubscriptionViewKt$SubscriptionScreen2$1$1$2$1$1$invoke$lambda$3$lambda$2$$inlined$items$default$3(key,
                        items);
                SubscriptionViewKt$SubscriptionScreen2$1$1$2$1$1$invoke$lambda$3$lambda$2$$inlined$items$default$4 itemContent = new SubscriptionViewKt$SubscriptionScreen2$1$1$2$1$1$invoke$lambda$3$lambda$2$$inlined$items$default$4(items,
                        onItemClick, extra);
                // The key argument is null, so rows are identified by position; the key singleton
                // is used only through contentType.
                scope.items(size, null, contentType, new ComposableLambdaImpl(-632812321, true, itemContent));
                return Unit.INSTANCE;
            }
            default: {
                List onItemClick = (List) this.onItemClick;
                // Any kind other than 0 needs extra to be a LansalorViewModel.
                LansalorViewModel extra = (LansalorViewModel) this.extra;
                LazyListScope scope = (LazyListScope) scopeValue;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                LansalorViewKt$PopularLansalorScreen$lambda$14$lambda$13$lambda$12$$inlined$items$default$1 key = LansalorViewKt$PopularLansalorScreen$lambda$14$lambda$13$lambda$12$$inlined$items$default$1.INSTANCE;
                List items = this.items;
                int size = items.size();
                LansalorViewKt$PopularLansalorScreen$lambda$14$lambda$13$lambda$12$$inlined$items$default$3 contentType = new LansalorViewKt$PopularLansalorScreen$lambda$14$lambda$13$lambda$12$$inlined$items$default$3(key,
                        items);
                LansalorViewKt$PopularLansalorScreen$lambda$14$lambda$13$lambda$12$$inlined$items$default$4 itemContent = new LansalorViewKt$PopularLansalorScreen$lambda$14$lambda$13$lambda$12$$inlined$items$default$4(items,
                        onItemClick, extra);
                // Registers rows the same way as kind 0, with the lansalor helper classes in place
                // of the subscription ones.
                scope.items(size, null, contentType, new ComposableLambdaImpl(-632812321, true, itemContent));
                return Unit.INSTANCE;
            }
        }
    }
}
