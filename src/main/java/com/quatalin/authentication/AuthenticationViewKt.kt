/*
 * Renders the sign-in screen and a theme wrapper chosen by prayer time. AuthenticationScreen reads
 * a boolean flow from AuthenticationViewModel. It turns taps on the skip text and on the two
 * sign-in buttons into postEvent calls carrying AuthenticationState instances, so any navigation
 * or sign-in work happens in the view model rather than here. AnnotatedClickableText builds a
 * consent sentence whose two underlined spans carry URL annotations, and it opens whichever one
 * was tapped with openUrlInCustomTab. The wrapper below it selects one of five Material themes
 * from the resolver's current prayer time and draws its content on that theme's background.
 */
package com.quatalin.authentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quatalin.R
import com.quatalin.authentication.ui.theme.AsrTheme
import com.quatalin.authentication.ui.theme.DefaultTheme
import com.quatalin.authentication.ui.theme.IshaTheme
import com.quatalin.authentication.ui.theme.MagribTheme
import com.quatalin.authentication.ui.theme.ZuhrTheme
import com.quatalin.authentication.ui.theme.currentColors as appColors
import androidx.compose.foundation.background as coloredBackground
import com.quatalin.common.openUrlInCustomTab
import com.quatalin.core.common.enums.Themes
import app.ads.ThemeResolver as AppTheme

import constants.Links.PRIVACY_LINK
import constants.Links.TERMS_LINK_URL

/**
 * Builds the consent line as one annotated string and handles taps by character offset. Each
 * link's text sits between pushStringAnnotation and pop, so the annotation covers exactly that
 * link's characters. The tag names pushed here must match the ones queried in onClick, or taps on
 * that link do nothing.
 */
@Composable
fun AnnotatedClickableText(modifier: Modifier = Modifier) {
    // The context is read here, during composition, because the onClick lambda runs outside
    // composition and cannot read a composition local itself; the lambda captures this value
    // instead.
    val context = LocalContext.current
    val annotatedString = buildAnnotatedString {
        // First part of the string
        withStyle(
            style = SpanStyle(
                color = appColors().textColor
            )
        ) {
            // stringResource is composable, and it can be called here because buildAnnotatedString
            // runs its builder inline during this composition.
            append(stringResource(R.string.by_login_you_agree_to))
            append(" ")
        }

        // Privacy policy link
        pushStringAnnotation("PRIVACY_POLICY", PRIVACY_LINK)
        withStyle(
            style = SpanStyle(
                color = appColors().textColor,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.privacy_policy))
        }
        // withStyle has already closed its own style scope, so this pop ends the PRIVACY_POLICY
        // annotation that was pushed above.
        pop()

        // And
        withStyle(
            style = SpanStyle(
                color = appColors().textColor
            )
        ) {
            append(" ")
            append(stringResource(R.string.and))
            // The newline moves the terms link onto a second line, and the centred alignment set
            // below centres both lines.
            append("\n")
        }

        // Terms of use link
        pushStringAnnotation("TERMS_OF_USE", TERMS_LINK_URL)
        withStyle(
            style = SpanStyle(
                color = appColors().textColor,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.terms_of_use))
        }
        // After this pop no annotation is open, so text outside the two links carries no
        // annotation and a tap there finds nothing in either lookup.
        pop()
    }

    val bodyStyle = MaterialTheme.typography.body2
    // Only font size, weight and family are taken from body2, and no colour is set at this level
    // because every span sets its own text colour.
    ClickableText(
        text = annotatedString,
        style = TextStyle(
            fontSize = bodyStyle.fontSize,
            fontWeight = bodyStyle.fontWeight,
            fontFamily = bodyStyle.fontFamily,
            textAlign = TextAlign.Center,
        ),
        modifier = modifier,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "PRIVACY_POLICY", start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    // A query whose start equals its end returns the annotations whose range
                    // contains that offset. For example, if the privacy link occupies offsets 27
                    // to 40, a tap at offset 30 returns it and its URL is opened.
                    openUrlInCustomTab(context, it.item)
                }
            annotatedString.getStringAnnotations(tag = "TERMS_OF_USE", start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    // Both lookups run on every tap, but the two annotated ranges never overlap,
                    // so at most one URL opens per tap.
                    openUrlInCustomTab(context, it.item)
                }
        }
    )
}

/**
 * By default the view model comes from viewModel(), so the instance is scoped to the current
 * ViewModelStoreOwner and survives recomposition; an instance can be passed in explicitly instead.
 */
@Composable
fun AuthenticationScreen(
    authenticationViewModel: AuthenticationViewModel = viewModel(),
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
    // recomposes the screen when loginRequired emits; the value decides whether the first sign-in
    // button below is shown.
    val isLoggedIn by authenticationViewModel.loginRequired.collectAsStateWithLifecycle()

    // Main container Box
    Box(
        modifier = Modifier.fillMaxSize().coloredBackground(appColors().backgroundColor),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Main content column
        Column {
            // This column sits outside the scrolling column, so the skip text stays fixed at the
            // top while the content below it scrolls.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Skip button
                Text(
                    text = stringResource(R.string.skip),
                    modifier = Modifier.align(Alignment.End).padding(
                        top = 15.dp,
                        end = 15.dp
                    ).clickable(
                        onClick = { authenticationViewModel.postEvent(AuthenticationState.NavigateHome.INSTANCE) }
                    ),
                    color = appColors().textColor,
                    style = MaterialTheme.typography.h3
                )
            }

            // Login section
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(
                    start = 40.dp,
                    end = 40.dp
                ).verticalScroll(rememberScrollState())
            ) {
                // The title gets 20dp above and below, on top of the column's 40dp side insets.
                Title(
                    modifier = Modifier.padding(vertical = 20.dp),
                    title = stringResource(R.string.login_and_avail)
                )

                // Syncing section
                Row(
                    modifier = Modifier.padding(horizontal = 30.dp, vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each of the four rows pairs the same check icon with body1 text; the icon
                    // has a null content description, so accessibility services read only the
                    // text.
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 10.dp),
                        tint = appColors().textColor
                    )
                    Text(
                        text = stringResource(R.string.syncing_of_data_across_devices),
                        color = appColors().textColor,
                        style = MaterialTheme.typography.body1
                    )
                }

                // Unlike the first row, which has 30dp of horizontal padding, this row and the two
                // after it start at the column's 40dp inset.
                Row(
                    modifier = Modifier.padding(vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 10.dp),
                        tint = appColors().textColor
                    )
                    Text(
                        text = stringResource(R.string.never_lose_your_data_even_if_changing_your_device),
                        color = appColors().textColor,
                        style = MaterialTheme.typography.body1
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 10.dp),
                        tint = appColors().textColor
                    )
                    Text(
                        text = stringResource(R.string.contact_islam360_through_whatsapp_for_support_and_marketing),
                        color = appColors().textColor,
                        style = MaterialTheme.typography.body1
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 10.dp),
                        tint = appColors().textColor
                    )
                    Text(
                        text = stringResource(R.string.seamless_experience_throughout_the_application),
                        color = appColors().textColor,
                        style = MaterialTheme.typography.body1
                    )
                }

                // Button section
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp)
                ) {
                    // Only shown while the view model's flag is set
                    if (isLoggedIn)
                        // Shown only while isLoggedIn is true, and tapping it posts
                        // AuthenticationState.Failure.INSTANCE. Its 60dp horizontal padding on
                        // each side makes it narrower than the button below it.
                        Button(
                            onClick = { authenticationViewModel.postEvent(AuthenticationState.Failure.INSTANCE) },
                            modifier = Modifier.fillMaxWidth().padding(
                                horizontal = 60.dp,
                                vertical = 40.dp
                            ).height(45.dp),
                            shape = RoundedCornerShape(50),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.White
                            )
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_google),
                                modifier = Modifier.size(20.dp),
                                contentDescription = null
                            )
                        }

                    // Always shown, and tapping it posts AuthenticationState.Loading.INSTANCE. It
                    // has no outer padding, so it spans the full width of the button column minus
                    // that column's 10dp insets.
                    Button(
                        onClick = { authenticationViewModel.postEvent(AuthenticationState.Loading.INSTANCE) },
                        modifier = Modifier.fillMaxWidth().height(45.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White
                        )
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_apple),
                            contentDescription = null
                        )
                    }
                }

                // The alignment comes from the scrolling column's scope and centres the consent
                // text horizontally within that column.
                AnnotatedClickableText(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                        top = 20.dp,
                        bottom = 20.dp
                    ),
                )
                // Adds empty space at the end of the scrolling content. The two images below are
                // drawn after the content column and overlap the bottom of the Box, so this space
                // lets the last text scroll up above them.
                Spacer(modifier = Modifier.height(80.dp))
            }
        }

        // Bottom layer image
        Image(
            painter = painterResource(R.drawable.page_bottom_layer),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
            contentDescription = null
        )

        // BottomEnd overlay image
        Image(
            painter = painterResource(R.drawable.img_authentication),
            modifier = Modifier.align(Alignment.BottomEnd),
            contentDescription = null,
        )
    }
}

/**
 * Wraps content in a theme chosen from AppTheme.parseTheme(appTheme.currentPrayerTime()) and then
 * in a Surface. When the caller omits isDarkTheme, it defaults to appTheme.isDarkModeActive(),
 * evaluated on each such call.
 */
@Composable
fun Islam360BaseUi(appTheme: AppTheme, isDarkTheme: Boolean = appTheme.isDarkModeActive(), content: @Composable () -> Unit) {
    // The five named branches share the same shape. For any other parsed value, the else branch
    // emits nothing and content is never composed.
    when (AppTheme.parseTheme(appTheme.currentPrayerTime())) {
        Themes.FAJR -> {
            // FAJR is mapped to DefaultTheme rather than to a theme of its own.
            DefaultTheme(darkTheme = isDarkTheme) {
                // The Surface reads the background colour from the theme just entered, so content
                // draws on that theme's background. Surface also sets the content colour for any
                // Text inside it that does not set its own colour.
                Surface(color = MaterialTheme.colors.background) {
                    content()
                }
            }
        }

        Themes.ZUHR -> {
            ZuhrTheme(darkTheme = isDarkTheme) {
                Surface(color = MaterialTheme.colors.background) {
                    content()
                }
            }
        }

        Themes.ASR -> {
            AsrTheme(darkTheme = isDarkTheme) {
                Surface(color = MaterialTheme.colors.background) {
                    content()
                }
            }
        }

        Themes.MAGRIB -> {
            MagribTheme(darkTheme = isDarkTheme) {
                Surface(color = MaterialTheme.colors.background) {
                    content()
                }
            }
        }

        Themes.ISHA -> {
            IshaTheme(darkTheme = isDarkTheme) {
                Surface(color = MaterialTheme.colors.background) {
                    content()
                }
            }
        }

        else -> {}
    }
}

/**
 * Single-expression composable that shows the title in h1 typography, coloured by
 * appColors().textColor. The caller's modifier controls spacing; the screen passes 20dp of
 * vertical padding.
 */
@Composable
fun Title(modifier: Modifier = Modifier, title: String) =
    Text(
        text = title,
        modifier = modifier,
        color = appColors().textColor,
        style = MaterialTheme.typography.h1,
    )
