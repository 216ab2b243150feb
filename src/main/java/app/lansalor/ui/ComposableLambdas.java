package app.lansalor.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Holds the composable lambda cells for the clear icon and the button labels. */
public final class ComposableLambdas {
    /**
     * Each cell is created once at class load, pairs a fixed key with a stateless singleton body,
     * and is shared by every composition.
     */
    public static final ComposableLambdaImpl clearIconLambda =
            new ComposableLambdaImpl(189721790, false, ClearIconContent.INSTANCE);

    public static final ComposableLambdaImpl firstButtonLabelLambda =
            new ComposableLambdaImpl(-657386282, false, ButtonLabelOne.INSTANCE);

    /**
     * The first and second labels fill the two action buttons in LansalorCounterContent2.
     */
    public static final ComposableLambdaImpl secondButtonLabelLambda =
            new ComposableLambdaImpl(-1523571329, false, ButtonLabelTwo.INSTANCE);

    public static final ComposableLambdaImpl thirdButtonLabelLambda =
            new ComposableLambdaImpl(-931293999, false, ButtonLabelThree.INSTANCE);
}
