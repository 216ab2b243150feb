/*
 * Runs one of two deferred actions chosen by kind, casting its three untyped arguments in run().
 * With kind 0 it passes a SessionManager, a Context and a PerfSession to SessionManager.b. Any
 * other kind takes a Balloon, the view to show it under and an e_2 holding placement data. If
 * balloon.b accepts that view, it schedules a timed dismiss, sizes the popup, styles its image and
 * picks animation styles for the popup and its overlay. It then works out x and y offsets and
 * calls showAsDropDown.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAlign;
import com.skydoves.balloon.PlacementType;
import com.skydoves.balloon.overlay.BalloonOverlayAnimation;
import com.skydoves.balloon.vectortext.VectorTextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import oe.e_2;

import qe.c_2;

import kotlin.Lazy;

public final class DelayedAction implements Runnable {

    /**
     * Selects the branch in run(): 0 for the session call, any other value for showing the
     * balloon.
     */
    public final int kind;

    /**
     * first, second and third are cast in run() by kind: SessionManager, Context and PerfSession
     * for kind 0, otherwise Balloon, anchor View and e_2; wrong types fail with ClassCastException
     * only when run() executes.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * kind comes last here though it is stored first; the three objects must match what run()
     * expects for that kind.
     */
    public DelayedAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionManager.b((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                break;
            default:
                Balloon balloon = (Balloon) this.first;
                View anchor = (View) this.second;
                e_2 placement = (e_2) this.third;
                PopupWindow popupWindow = balloon.d;
                pe.a_2 binding = balloon.c;
                Balloon.a_2 builder = balloon.b;
                Integer zero = 0;
                Intrinsics.f(anchor, "$mainAnchor");
                // The Boolean is nulled when false, so the null check below reduces to showing
                // only if balloon.b(anchor) returned true; otherwise run() does nothing.
                Boolean canShow = Boolean.valueOf(balloon.b(anchor));
                if (!canShow.booleanValue()) {
                    canShow = null;
                }
                if (canShow != null) {
                    int animationStyle = builder.D;
                    int horizontalFactor = builder.L;
                    balloon.f = true;
                    long dismissDelay = builder.B;
                    // -1 in builder.B means no timed dismiss; any other value posts the lazily
                    // created runnable on the lazily created handler after that many milliseconds.
                    if (dismissDelay != -1) {
                        Handler handler = (Handler) ((Lazy) balloon.B_3).getValue();
                        oe.a_2 dismissRunnable = (oe.a_2) ((Lazy) balloon.C).getValue();
                        handler.postDelayed(dismissRunnable, dismissDelay);
                    }
                    VectorTextView vectorTextView = binding.f;
                    View contentLayout = binding.d;
                    balloon.j(contentLayout, vectorTextView);
                    // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the root is measured
                    // without limits before the popup's width and height are set from balloon.h()
                    // and balloon.g().
                    binding.a.measure(0, 0);
                    popupWindow.setWidth(balloon.h());
                    popupWindow.setHeight(balloon.g());
                    // -1 is MATCH_PARENT, so the text view fills its FrameLayout parent both ways.
                    binding.f.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    ImageView imageView = binding.c;
                    int imageSize = builder.j;
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(imageSize, imageSize));
                    imageView.setAlpha(builder.w);
                    imageView.setPadding(0, 0, 0, 0);
                    int tintColor = builder.i;
                    // Integer.MIN_VALUE marks an unset tint; the image then takes builder.p
                    // instead.
                    if (tintColor != Integer.MIN_VALUE) {
                        O1.e_2.c(imageView, ColorStateList.valueOf(tintColor));
                    } else {
                        O1.e_2.c(imageView, ColorStateList.valueOf(builder.p));
                    }
                    imageView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                    // Posting defers this work to a later message on the content layout's queue
                    // instead of running it inside run().
                    contentLayout.post(new oe.d_2(balloon, anchor, imageView));
                    balloon.i();
                    PopupWindow overlayWindow = balloon.e;
                    // builder.E equal to Integer.MIN_VALUE makes the overlay style follow the
                    // overlay animation ordinal, with ordinal 1 getting its own style and every
                    // other ordinal a shared default; otherwise the overlay gets animationStyle,
                    // the value read from builder.D.
                    if (builder.E == Integer.MIN_VALUE) {
                        BalloonOverlayAnimation overlayAnimation = builder.G;
                        switch (overlayAnimation.ordinal()) {
                            case 1:
                                overlayWindow.setAnimationStyle(2132082714);
                                break;
                            default:
                                overlayWindow.setAnimationStyle(2132082716);
                                break;
                        }
                    } else {
                        overlayWindow.setAnimationStyle(animationStyle);
                    }
                    // With no explicit style the popup's style follows builder.F's ordinal; an
                    // ordinal above 4 leaves the popup's animation style unchanged.
                    if (animationStyle == Integer.MIN_VALUE) {
                        switch (builder.F.ordinal()) {
                            case 0:
                                popupWindow.setAnimationStyle(2132082715);
                                break;
                            case 1:
                                popupWindow.setAnimationStyle(2132082713);
                                break;
                            case 2:
                                popupWindow.setAnimationStyle(2132082714);
                                break;
                            case 3:
                                View contentView = popupWindow.getContentView();
                                Intrinsics.e(contentView, "getContentView(...)");
                                long revealDelay = builder.H;
                                // 4 is View.INVISIBLE: the content starts hidden, and c_2 is
                                // posted with the view and the delay from builder.H.
                                contentView.setVisibility(4);
                                contentView.post(new c_2(contentView, revealDelay));
                                popupWindow.setAnimationStyle(2132082717);
                                break;
                            case 4:
                                popupWindow.setAnimationStyle(2132082718);
                                break;
                        }
                    } else {
                        popupWindow.setAnimationStyle(animationStyle);
                    }
                    binding.b.post(new eb.PreDrawTask(balloon, 1));
                    PlacementType placementType = placement.d;
                    BalloonAlign balloonAlign = placement.c;
                    View placementAnchor = placement.a;
                    int placementOrdinal = placementType.ordinal();
                    Pair pair = null;
                    // showAsDropDown treats offsets as relative to the anchor's bottom-left
                    // corner. Placement ordinal 1 gives (0, 0); ordinals 0 and 2 derive offsets
                    // from the sizes of placement.a and the balloon; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    if (placementOrdinal != 0) {
                        if (placementOrdinal != 1) {
                            if (placementOrdinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Ordinal 2 measures from the anchor's centre: aligns 0 and 1 centre
                            // the balloon vertically on it, align 2 ends the balloon at the
                            // anchor's middle from above, and align 3 starts it there. With halves
                            // of 50 (anchor width) and 100 (balloon width) and horizontalFactor 1,
                            // aligns 2 and 3 give x = (50 - 100) * 1 = -50.
                            int halfAnchorWidth = Mf.a_2.b(placementAnchor.getMeasuredWidth() * 0.5f);
                            int halfAnchorHeight = Mf.a_2.b(placementAnchor.getMeasuredHeight() * 0.5f);
                            int halfBalloonWidth = Mf.a_2.b(balloon.h() * 0.5f);
                            int halfBalloonHeight = Mf.a_2.b(balloon.g() * 0.5f);
                            int alignOrdinal = balloonAlign.ordinal();
                            if (alignOrdinal == 0) {
                                pair = new Pair(Integer.valueOf((halfAnchorWidth - balloon.h()) * horizontalFactor), Integer.valueOf((-halfBalloonHeight) - halfAnchorHeight));
                            } else if (alignOrdinal == 1) {
                                pair = new Pair(Integer.valueOf(halfAnchorWidth * horizontalFactor), Integer.valueOf((-halfBalloonHeight) - halfAnchorHeight));
                            } else if (alignOrdinal == 2) {
                                pair = new Pair(Integer.valueOf((halfAnchorWidth - halfBalloonWidth) * horizontalFactor), Integer.valueOf(-(balloon.g() + halfAnchorHeight)));
                            } else if (alignOrdinal == 3) {
                                pair = new Pair(Integer.valueOf((halfAnchorWidth - halfBalloonWidth) * horizontalFactor), Integer.valueOf(-halfAnchorHeight));
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            pair = new Pair(zero, zero);
                        }
                    } else {
                        // Ordinal 0 places the balloon beside an anchor edge: align 0 shifts it a
                        // full balloon width left, align 1 a full anchor width right, both centred
                        // vertically; align 2 lifts it above the anchor and align 3 keeps y at 0
                        // so it hangs below. With an anchor 40 high and a balloon 60 high, align 2
                        // gives y = -(40 + 60) = -100.
                        int halfAnchorWidth = Mf.a_2.b(placementAnchor.getMeasuredWidth() * 0.5f);
                        int halfAnchorHeight = Mf.a_2.b(placementAnchor.getMeasuredHeight() * 0.5f);
                        int halfBalloonWidth = Mf.a_2.b(balloon.h() * 0.5f);
                        int halfBalloonHeight = Mf.a_2.b(balloon.g() * 0.5f);
                        int alignOrdinal = balloonAlign.ordinal();
                        if (alignOrdinal == 0) {
                            pair = new Pair(Integer.valueOf((-balloon.h()) * horizontalFactor), Integer.valueOf(-(halfBalloonHeight + halfAnchorHeight)));
                        } else if (alignOrdinal == 1) {
                            pair = new Pair(Integer.valueOf(placementAnchor.getMeasuredWidth() * horizontalFactor), Integer.valueOf(-(halfBalloonHeight + halfAnchorHeight)));
                        } else if (alignOrdinal == 2) {
                            int balloonHeight = balloon.g();
                            pair = new Pair(Integer.valueOf((halfAnchorWidth - halfBalloonWidth) * horizontalFactor), Integer.valueOf(-(placementAnchor.getMeasuredHeight() + balloonHeight)));
                        } else if (alignOrdinal == 3) {
                            pair = new Pair(Integer.valueOf((halfAnchorWidth - halfBalloonWidth) * horizontalFactor), zero);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // pair.a holds the x offset and pair.b the y offset; the popup is attached to
                    // anchor even though the sizes came from placement.a.
                    popupWindow.showAsDropDown(anchor, ((Number) pair.a).intValue(), ((Number) pair.b).intValue());
                }
                break;
        }
    }
}
