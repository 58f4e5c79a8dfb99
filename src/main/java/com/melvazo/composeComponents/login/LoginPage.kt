/*
 * Builds the sign-in sheet as Jetpack Compose UI: a dismiss icon, a title, a three-page help
 * carousel, a phone-number field, a mobile-continue button, three other sign-in buttons and the
 * terms and privacy links. Data flows one way. LoginTextField keeps the typed text, reports every
 * edit upward, and LoginPage keeps the latest value for the mobile button's callback. Each button
 * and the dismiss icon only invoke the lambdas the caller passes in. The two legal links navigate
 * by themselves through NavigationMediator. HelpCarouselViewPager and CarouselItem both rely on
 * there being exactly three carousel entries.
 */
package com.melvazo.composeComponents.login

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext

import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.SecondaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp
import com.melvazo.methods.NavigationMediator
import com.melvazo.R

/**
 * Stateless toward its caller except for the phone number, which is collected here and handed to
 * onContinueWithMobileClick when the primary button is pressed.
 */
@Composable
fun LoginPage(
    onDismissClick: () -> Unit,
    onContinueWithMobileClick: (String) -> Unit,
    onContinueWithGoogleClick: () -> Unit,
    onContinueWithFaceBookClick: () -> Unit,
    onContinueWithEmailClick: () -> Unit,
) {
    // Read during composition so the click lambdas below can pass an Android Context to
    // NavigationMediator.
    val context = LocalContext.current
    // A mirror of the text held inside LoginTextField, updated through its onNumberChange
    // callback. A plain remember keeps it across recompositions but not across activity
    // recreation.
    var phoneNumber by remember { mutableStateOf("") }

    // Vertical scrolling lets the whole sheet stay reachable when its fixed-size content is taller
    // than the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 25.dp, end = 25.dp, top = 20.dp, bottom = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The background is applied before the padding, so the circle is 4dp wider on each
            // side than the cross icon. The clickable area also covers that padding.
            Image(
                painter = painterResource(id = R.drawable.ic_cross_grey_svg),
                modifier = Modifier
                    .background(
                        shape = CircleShape,
                        color = AppTheme.colors.mainWhite,
                    )
                    .padding(4.dp)
                    .clickable {
                        onDismissClick()
                    },
                contentDescription = "Cancel"
            )
        }
        Text(
            modifier = Modifier
                .padding(top = 24.dp),
            text = stringResource(id = R.string.signin_popup_title),
            color = AppTheme.colors.textPrimary,
            fontSize = 18.dp.dpToSp(),
            fontWeight = FontWeight.W700,
            fontFamily = FontFamily(Font(R.font.lato)),
        )
        // Adds both the pager and its dot row, because HelpCarouselViewPager emits two siblings
        // into this Column.
        HelpCarouselViewPager()

        // The field's own state drives what is displayed. Each edit is copied into phoneNumber
        // here, so a recomposition of LoginPage does not reset the field.
        LoginTextField(
            onNumberChange = { number -> phoneNumber = number }
        )

        // Always enabled, so onContinueWithMobileClick can receive an empty string if nothing was
        // typed.
        PrimaryButton(
            modifier = Modifier
                .padding(top = 16.dp),
            buttonText = stringResource(id = R.string.continue_with_mobile_number),
            isEnabled = true,
            onClickListener = { onContinueWithMobileClick(phoneNumber) }
        )

        // The Text is declared after the Divider, so it is drawn on top. Both are centred in the
        // Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.borderDisabled,
            )
            // The opaque background hides the divider behind the word. The 18dp horizontal padding
            // leaves a gap on each side, so the line appears split around it.
            Text(
                modifier = Modifier
                    .background(AppTheme.colors.backgroundPrimary, RectangleShape)
                    .padding(horizontal = 18.dp),
                text = stringResource(id = R.string.or_lower_case),
                color = AppTheme.colors.textPrimary,
            )
        }

        // The other sign-in options are shown disabled
        SecondaryButton(
            modifier = Modifier
                .padding(top = 24.dp),
            buttonText = stringResource(id = R.string.continue_with_google),
            isEnabled = false,
            icon = R.drawable.ic_google,
            onClickListener = { onContinueWithGoogleClick() }
        )

        SecondaryButton(
            modifier = Modifier
                .padding(top = 10.dp),
            buttonText = stringResource(id = R.string.continue_with_facebook),
            isEnabled = false,
            icon = R.drawable.fb_icon,
            onClickListener = { onContinueWithFaceBookClick() }
        )

        SecondaryButton(
            modifier = Modifier
                .padding(top = 10.dp),
            buttonText = stringResource(id = R.string.continue_with_email),
            isEnabled = false,
            icon = R.drawable.ic_email_verification,
            onClickListener = { onContinueWithEmailClick() }
        )

        Text(
            modifier = Modifier
                .padding(top = 24.dp),
            text = stringResource(id = R.string.sign_in_disclaimer_message),
            color = AppTheme.colors.textSecondary,
            fontSize = 14.dp.dpToSp(),
            fontFamily = FontFamily(Font(R.font.lato)),
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The padding sits before clickable, so the touch target includes the 16dp and 6dp
            // margins and not just the glyphs.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 6.dp, bottom = 16.dp, top = 6.dp)
                    .clickable { NavigationMediator.navigateToTermsOfUseScreen(context) },
                text = stringResource(id = R.string.terms_of_use),
                color = AppTheme.colors.textTertiary,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(R.font.lato)),
            )
            // Not clickable. Its top padding of 6dp matches the links on either side so the three
            // texts share a baseline offset.
            Text(
                modifier = Modifier
                    .padding(top = 6.dp),
                text = stringResource(id = R.string.and),
                color = AppTheme.colors.textSecondary,
                fontSize = 14.dp.dpToSp(),
                fontFamily = FontFamily(Font(R.font.lato)),
            )
            Text(
                modifier = Modifier
                    .padding(start = 6.dp, end = 16.dp, bottom = 16.dp, top = 6.dp)
                    .clickable { NavigationMediator.navigateToPrivacyPolicyScreen(context) },
                text = stringResource(id = R.string.privacy_policy),
                color = AppTheme.colors.textTertiary,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(R.font.lato)),
            )
        }
    }
}

/**
 * Renders one carousel page from a three-entry list. Page must be 0, 1 or 2, because list[page]
 * throws IndexOutOfBoundsException otherwise. The default of 1 shows the second entry.
 */
@Composable
fun CarouselItem(page: Int = 1) {
    // The three-argument CarouselItem calls build entries whose icon, title and description
    // resource ids are read below. The list is rebuilt on every composition.
    val list = listOf(
        CarouselItem(R.drawable.ic_signin_point1, R.string.ic_sigin_carousel_title_1, R.string.ic_sigin_carousel_description_1),
        CarouselItem(R.drawable.ic_signin_point2, R.string.ic_sigin_carousel_title_2, R.string.ic_sigin_carousel_description_2),
        CarouselItem(R.drawable.ic_signin_point3, R.string.ic_sigin_carousel_title_3, R.string.ic_sigin_carousel_description_3),
    )
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = list[page].icon), contentDescription = "Carousel Icon")
        Text(
            modifier = Modifier
                .padding(top = 10.dp),
            text = stringResource(id = list[page].title),
            color = AppTheme.colors.textSecondary,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.W700,
            fontFamily = FontFamily(Font(R.font.lato)),
        )
        Text(
            modifier = Modifier
                .padding(top = 6.dp),
            text = stringResource(id = list[page].description),
            color = AppTheme.colors.textSecondary,
            fontSize = 14.dp.dpToSp(),
            fontFamily = FontFamily(Font(R.font.lato)),
            textAlign = TextAlign.Center
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HelpCarouselViewPager() {
    // The page count of 3 must match the size of the list in CarouselItem. A larger count would
    // pass an out-of-range index to list[page].
    val pagerState = rememberPagerState(pageCount = { 3 })
    HorizontalPager(
        modifier = Modifier
            .padding(top = 12.dp),
        state = pagerState
    ) { page ->
        CarouselItem(page)
    }
    // Draws one dot per page. Every dot gets the same colour, whichever page is currently shown.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        repeat(pagerState.pageCount) {
            // Modifier order gives a 6dp circle inside 2dp of padding on each side, so each dot
            // takes 10dp. Three dots make a 30dp-wide row.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colors.textTertiary)
                    .size(6.dp)
            )
        }
    }
}

/**
 * Holds the entered text itself and forwards every change through onNumberChange, so the caller
 * only ever sees a copy.
 */
@Composable
fun LoginTextField(
    onNumberChange: (String) -> Unit
) {
    // The source of truth for the displayed value. It is updated in onValueChange before the
    // caller is notified.
    var phoneNumber by remember { mutableStateOf("") }
    val textFieldColors = TextFieldDefaults.textFieldColors(
        textColor = AppTheme.colors.textPrimary,
        placeholderColor = AppTheme.colors.borderDisabled,
        disabledPlaceholderColor = AppTheme.colors.borderDisabled,
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The number keyboard is only a hint to the input method. onValueChange passes
            // whatever text arrives without filtering or length checks. The placeholder row with
            // flag, country code and hint shows only while the value is empty.
            TextField(
                modifier = Modifier
                    .background(AppTheme.colors.backgroundPrimary)
                    .fillMaxWidth()
                    .padding(bottom = 0.dp),
                value = phoneNumber,
                onValueChange = {
                    phoneNumber = it
                    onNumberChange(it)
                },
                placeholder = {
                    Row(verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.testTag("Tag_Country_Code")) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_flag_united_states),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 6.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.country_number),
                            color = AppTheme.colors.textPrimary,
                            fontSize = 14.dp.dpToSp()
                        )
                        Text(
                            modifier = Modifier.padding(start = 5.dp),
                            text = stringResource(id = R.string.hint_pnone),
                            color = AppTheme.colors.textSecondary,
                            fontSize = 14.dp.dpToSp()
                        )
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = AppTheme.colors.textPrimary,
                    backgroundColor = AppTheme.colors.backgroundPrimary,
                )
            )
        }
    }
}

/**
 * The two previews differ only in uiMode. isSystemInDarkTheme reads that mode, so one preview
 * renders the light AppTheme and the other the dark one.
 */
@Preview(name = "Light Theme", showSystemUi = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showSystemUi = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun _loginPagePreview() {
    val isDarkTheme = isSystemInDarkTheme()
    AppTheme(darkTheme = isDarkTheme) {
        // Every callback is a no-op here, so buttons and the dismiss icon do nothing in the
        // preview.
        LoginPage(
            onDismissClick = {},
            onContinueWithMobileClick = {},
            onContinueWithGoogleClick = {},
            onContinueWithFaceBookClick = {},
            onContinueWithEmailClick = {}
        )
    }
}
