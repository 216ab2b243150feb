/*
 * Renders a bottom-sheet card where the user sees a referral count, reads or selects their
 * referral code, and either regenerates or shares it. ReferralBottomSheet reads two sources from
 * ReferralViewModel: the referralLink LiveData for the code and the state flow for the points
 * settings. An empty code drives the placeholder text, the button label, the button's branch and
 * the hint under the button together. isReferralAvailable gates the button's actions and swaps its
 * label for a spinner. onClose runs from the close icon, and from the button while a code is
 * shown.
 */
package com.quatalin.referralLink

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quatalin.R
import com.quatalin.authentication.ui.theme.customColors

import colors.ButtonBackground
import referral.ShareReferralLink
import theme.appTypography
import utils.AnalyticsEvent
import utils.Event

import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

@Composable
fun ReferralBottomSheet(
    onClose: () -> Unit,
    viewModel: ReferralViewModel = viewModel()
) {
    // observeAsState with an initial "" keeps referralCode non-null, so "no code yet" and "empty
    // code" are handled the same way everywhere below.
    val referralCode by viewModel.referralLink.observeAsState(initial = "")
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Until referralPointsSettings is loaded this is 0, so the circle shows 0 rather than nothing.
    val numberOfFriend = state.referralPointsSettings?._int_numberOfReferredFriendsForMaxPoint ?: 0

    Card(
        shape = RoundedCornerShape(topStart = 16.sdp, topEnd = 16.sdp),
        elevation = 4.sdp,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .background(customColors.primaryBg)
                .padding(12.sdp)
        ) {

            // clickable comes before size and background in the chain, so the tappable area is
            // exactly the 20.sdp grey circle around the icon.
            Box(
                modifier = Modifier
                    .clickable {
                        onClose()
                    }
                    .size(20.sdp)
                    .align(Alignment.End)
                    .background(Color.LightGray, CircleShape)
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(R.string.content_desc_close),
                    modifier = Modifier.padding(2.sdp),
                    tint = Color.Black
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()
            ) {
                // Content sits at TopCenter with 10.sdp column padding plus 5.sdp on the number,
                // which places the count and label in the upper part of the 80.sdp ring.
                Box(
                    modifier = Modifier
                        .size(80.sdp)
                        .border(2.sdp, customColors.borderColor, CircleShape)
                        .background(customColors.primaryBg, CircleShape),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Column(
                        modifier = Modifier.padding(top = 10.sdp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = numberOfFriend.toString(),
                            modifier = Modifier.padding(top = 5.sdp),
                            fontSize = 19.ssp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = stringResource(R.string.people),
                            fontSize = 14.ssp
                        )
                    }
                }
                Spacer(modifier = Modifier.width(15.sdp))
                Text(
                    text = stringResource(R.string.see_how_many_people_have_joined_using_your_code)
                )
            }

            Spacer(modifier = Modifier.height(6.sdp))

            Divider(
                Modifier
                    .padding(vertical = 16.sdp)
            )

            Text(
                text = stringResource(R.string.earn_points_by_inviting_people),
                style = appTypography.title.copy(fontWeight = FontWeight.Bold)
            )

            Spacer(modifier = Modifier.height(5.sdp))

            // The format argument comes from numberOfReferredFriendsForMaxPoint, a different
            // property from the _int_ one shown in the circle, and also falls back to 0 before
            // settings load.
            Text(
                text = stringResource(
                    R.string.invite_and_earn_up_to_50_points,
                    state.referralPointsSettings?.numberOfReferredFriendsForMaxPoint
                        ?: 0
                )
            )

            Spacer(modifier = Modifier.height(16.sdp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = customColors.secondaryBg,
                        shape = RoundedCornerShape(8.sdp)
                    )
                    .padding(
                        horizontal = 8.sdp,
                        vertical = 4.sdp
                    ), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 0.6f and 0.4f weights split the row's width between code and button.
                // horizontalScroll lets a long code scroll instead of wrapping, and
                // SelectionContainer lets the user select and copy it.
                SelectionContainer(
                    modifier = Modifier
                        .weight(0.6f)
                        .horizontalScroll(rememberScrollState())
                        .padding(start = 8.sdp)
                ) {

                    // With no code, the regenerate label stands in as placeholder text, matching
                    // the button label below.
                    Text(
                        referralCode.ifEmpty { stringResource(R.string.regenerate) },
                        style = appTypography.title.copy(fontSize = 15.ssp)
                    )
                }
                Spacer(modifier = Modifier.width(8.sdp))
                Button(
                    onClick = {
                        if (viewModel.isReferralAvailable.value) {
                            // Runs on every click accepted by isReferralAvailable, before either
                            // branch.
                            viewModel.saveData(false)
                            // This reads the LiveData's current value at click time rather than
                            // the composed referralCode, and treats null and empty alike. For
                            // example, a null value goes to generateReferralLink with a
                            // regenerate_code event, while "abc" logs success and posts the share
                            // event.
                            if (viewModel.referralLink.value.isNullOrEmpty()) {
                                viewModel.generateReferralLink()
                                viewModel.analyticsTracker.track(
                                    AnalyticsEvent("share_code", mapOf("action" to "regenerate_code"))
                                )
                            } else {
                                viewModel.analyticsTracker.track(
                                    AnalyticsEvent("share_code", mapOf("action" to "success"))
                                )
                                // The composable does no sharing itself; it only sets shareEvent
                                // to a new Event wrapping ShareReferralLink for whatever observes
                                // it.
                                viewModel.shareEvent.value = Event(ShareReferralLink)
                            }
                        }
                        if (referralCode.isNotEmpty()) {
                            // This check uses referralCode from the last composition, not the
                            // result of generateReferralLink. An empty code therefore keeps the
                            // sheet open after a regenerate tap, while a shown code closes it
                            // right after the share event is posted.
                            onClose()
                        }
                    },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ButtonBackground,
                        contentColor = Color.White
                    ),
                    shape = RoundedCornerShape(8.sdp),
                    modifier = Modifier
                        .weight(0.4f)
                ) {

                    // While isReferralAvailable is false the button shows an 18.sdp white spinner
                    // instead of text, and its click skips the view-model calls.
                    if (!viewModel.isReferralAvailable.value) {
                        CircularProgressIndicator(
                            color = Color.White,
                            strokeWidth = 2.sdp,
                            modifier = Modifier.size(18.sdp)
                        )
                    } else {
                        // The label follows the same empty-code rule as the click branch:
                        // Regenerate when empty, Share link otherwise.
                        Text(
                            text = stringResource(if (referralCode.isEmpty()) R.string.regenerate else R.string.share_link)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(5.sdp))
            // The hint animates in only while referralCode is empty, and the regenerate label is
            // passed as its format argument so the message names the button the user should press.
            AnimatedVisibility(visible = referralCode.isEmpty()) {
                Text(
                    text = stringResource(
                        R.string.regenerate_link_message,
                        stringResource(R.string.regenerate)
                    ), modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    lineHeight = 18.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall

                )
            }
        }

    }
}
