/*
 * Builds a Jetpack Compose seller block for a detail page. It has a header with a profile link,
 * the seller's text beside a round image, and a tappable report row below. SellerDetailsLayout
 * branches on isDealer: dealers get address and timings, while other sellers get a member-since
 * line and the VerificationIcons row. The composable keeps no state of its own. It reads colors,
 * strings and drawables from the theme and resources, and it calls its two callbacks only from
 * click handlers. Nullable inputs become empty text, or they count as not verified.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.LabelText

/**
 * Emits two siblings, the info Column and then the report Row. Their relative placement therefore
 * depends on the layout of the caller. The image is shown for dealers and non-dealers alike, while
 * the verified badge on it depends only on dealerVerified.
 */
@Composable
fun SellerDetailsLayout(
    onViewSellerProfileClick: () -> Unit,
    onReportAdClick: () -> Unit,
    sellerName: String?,
    memberSince: String?,
    address: String?,
    timings: String?,
    dealerLogo: String?,
    mobileVerified: Boolean?,
    emailVerified: Boolean?,
    facebookVerified: Boolean?,
    avatar: String?,
    dealerVerified: Boolean?,
    isDealer: Boolean
) {
    val direction = LocalLayoutDirection.current
    // dealerLogo wins whenever it is non-null, whatever isDealer says. For example, if dealerLogo
    // is null and avatar is set, the avatar URL is loaded. If both are null, the request is built
    // with no data.
    val imageData = dealerLogo ?: avatar
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(AppTheme.colors.backgroundPrimary)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With SpaceBetween, this label sits at the start and the profile link is pushed to
            // the far end of the full-width row.
            LabelText(stringResource(R.string.lbl_seller_info_detailpage))
            // Only the link text is clickable, not the whole header row.
            Dt(
                text = stringResource(R.string.lbl_view_seller_profile),
                modifier = Modifier.clickable { onViewSellerProfileClick() },
                color = AppTheme.colors.mainLight
            )
        }

        // Seller Info
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Left: Text
            Column(
                modifier = Modifier
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing name, address or timings is shown as empty text.
                LabelText(sellerName.orEmpty(), modifier = Modifier.wrapContentWidth())
                // This branch and the check below both read isDealer. A dealer gets address plus
                // timings and no icons, and a non-dealer gets member-since plus icons.
                if (isDealer){
                    // The fixed 220dp width makes a long address wrap onto more lines rather than
                    // widen the text column toward the image.
                    Dt(
                        text = address.orEmpty(),
                        modifier = Modifier.padding(top = 6.dp).width(220.dp)
                    )

                    // Timings use the secondary text color, so they read as less prominent than
                    // the address above them.
                    Dt(
                        text = timings.orEmpty(),
                        modifier = Modifier.wrapContentWidth().padding(top = 6.dp),
                        color = AppTheme.colors.textSecondary
                    )
                }else{
                    // A null memberSince leaves only the label.
                    Dt(
                        text = stringResource(R.string.member_since_text) + " ${memberSince.orEmpty()}",
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .wrapContentWidth()
                    )
                }

                // Verification icons are only for non-dealers. Dealers instead show a single badge
                // on the image, driven by dealerVerified.
                if (!isDealer) {
                    VerificationIcons(
                        mobileVerified = mobileVerified,
                        emailVerified = emailVerified,
                        facebookVerified = facebookVerified,
                    )
                }
            }

            // Right: Profile Image with Verified Icon
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                // When loading fails, the profile_pic drawable is used. Both the loading and error
                // slots draw SubcomposeAsyncImageContent, so each renders whatever painter the
                // request currently holds. A 40dp corner radius on a 60dp square is more than half
                // the side, so the clip is a full circle. FillBounds stretches the image to 60x60
                // without keeping its aspect ratio.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageData)
                        .error(R.drawable.profile_pic)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(60.dp)
                        .clip(RoundedCornerShape(40.dp)),
                    loading = {
                        SubcomposeAsyncImageContent()
                    },
                    error = {
                        SubcomposeAsyncImageContent()
                    },
                    contentScale = ContentScale.FillBounds
                )

                // Only a true value shows the badge; null is treated like false. The badge is
                // pinned bottom-end, as in VerificationIcons.
                if (dealerVerified == true) {
                    // The offset of -5dp and 3dp nudges the 16dp badge inward and slightly down,
                    // so it overlaps the circle's lower edge instead of hanging past the Box.
                    Icon(
                        painter = painterResource(R.drawable.ic_verified),
                        contentDescription = "Verified",
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.BottomEnd)
                            .offset(x = (-5).dp, y = 3.dp),
                        tint = AppTheme.colors.mainLight
                    )
                }
            }
        }
    }

    // Report Button
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onReportAdClick() }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        // The icon, the 8dp spacer and the text are centered together as one group. The whole
        // padded row, padding included, is the click target for onReportAdClick.
        Icon(
            painter = painterResource(R.drawable.ic_report_svg),
            contentDescription = "Report Ad",
            tint = AppTheme.colors.mainLight
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The text shares the icon's mainLight tint, so the row reads as one action.
        Dt(
            text = stringResource(R.string.lbl_report_this_ad),
            color = AppTheme.colors.mainLight
        )
    }
}

/**
 * Draws three fixed icons, for phone, email and Facebook, each with an optional verified badge in
 * its corner. Each flag is checked with == true, so null and false both hide the badge. paddingTop
 * is a plain Int that is turned into dp, and its default of 16 gives 16dp above the row.
 */
@Composable
fun VerificationIcons(
    mobileVerified: Boolean?,
    emailVerified: Boolean?,
    facebookVerified: Boolean?,
    paddingTop: Int = 16
) {
    // The 8dp bottom padding leaves room for the badges, which are offset 8dp below their icons.
    Row(
        modifier = Modifier
            .padding(top = paddingTop.dp, bottom = 8.dp)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Mobile Verified Icon
        Box(contentAlignment = Alignment.TopStart) {
            // The base icon is always drawn. Only the badge depends on the flag.
            Icon(
                painter = painterResource(R.drawable.ic_mob_svg),
                contentDescription = "Phone Verified",
                modifier = Modifier
                    .size(20.dp)
                    .background(Color.Transparent)
                ,
                tint = AppTheme.colors.textPrimary

            )
            // A null mobileVerified is treated the same as false.
            if (mobileVerified == true) {
                // The Box measures 20dp from the icon, and offset does not change layout size. The
                // 16dp badge at BottomEnd therefore spans x 4 to 20dp, then shifts to x 10 to 26dp
                // and 8dp down, overflowing the Box by 6dp right and 8dp below.
                Icon(
                    painter = painterResource(R.drawable.ic_verified),
                    contentDescription = "Verified",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.BottomEnd)
                        .offset(x = 6.dp, y = 8.dp),
                    tint = AppTheme.colors.mainLight
                )
            }
        }

        // Email Verified Icon
        Box(
            modifier = Modifier.padding(start = 18.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 18dp start padding on this Box clears the previous badge's 6dp overflow, which
            // leaves 12dp of visible gap between the icons.
            Icon(
                painter = painterResource(R.drawable.ic_email_svg),
                contentDescription = "Email Verified",
                modifier = Modifier
                    .size(20.dp)
                    .background(Color.Transparent)
                ,
                tint = AppTheme.colors.textPrimary

            )
            // Same rule as for the phone icon: only an explicit true shows the badge.
            if (emailVerified == true) {
                Icon(
                    painter = painterResource(R.drawable.ic_verified),
                    contentDescription = "Verified",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.BottomEnd)
                        .offset(x = 6.dp, y = 8.dp),
                    tint = AppTheme.colors.mainLight
                )
            }
        }

        // Facebook Verified Icon
        Box(
            modifier = Modifier.padding(start = 18.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The last icon gets the same 18dp separation, and its own badge overflow extends past
            // the row's measured width.
            Icon(
                painter = painterResource(R.drawable.ic_fb_svg),
                contentDescription = "Facebook Verified",
                modifier = Modifier
                    .size(20.dp)
                    .background(Color.Transparent)
                ,
                tint = AppTheme.colors.textPrimary

            )
            // Same rule as for the phone icon: only an explicit true shows the badge.
            if (facebookVerified == true) {
                Icon(
                    painter = painterResource(R.drawable.ic_verified),
                    contentDescription = "Verified",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.BottomEnd)
                        .offset(x = 6.dp, y = 8.dp),
                    tint = AppTheme.colors.mainLight
                )
            }
        }
    }
}
