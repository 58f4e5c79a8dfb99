/*
 * Shows an HTML product description as a collapsible "About this item" section. AboutThisItem
 * converts the description once per value with parseHtmlToAnnotatedString, which keeps bold and
 * italic styling and turns links into "URL" string annotations. An invisible text pass counts the
 * full line count to decide whether the read-more toggle appears. The visible ClickableText is
 * clipped to four lines until it is expanded, and a tap on a link opens it through an ACTION_VIEW
 * intent. HtmlWebView is a separate path that loads raw HTML into a WebView with JavaScript off.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.melvazo.R
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.dpToSp

/**
 * Both state flags are held with plain remember, so they reset whenever this composable leaves the
 * composition. The measuring Box is emitted even when description is null or blank; for empty text
 * it lays out a single line, so the toggle stays hidden.
 */
@Composable
fun AboutThisItem(
    description:String?,
    isDarkTheme: Boolean = false
) {
    // Toggled only by the read more/less button; it drives maxLines on the visible text.
    var isExpanded by remember { mutableStateOf(false) }
    // Starts false and is set only from the measuring Text's layout callback, so the first frame
    // has no toggle until that layout has run.
    var showReadMore by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on description, so the parsed text is rebuilt whenever description changes while this
    // composable stays on screen.
    val annotatedString = remember(description) {
        // A null or blank description gives an empty AnnotatedString, so both texts below always
        // have non-null content.
        parseHtmlToAnnotatedString(description)
    }
    // Invisible measuring pass to decide whether the "read more" toggle is needed
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Alpha 0 and zero height keep this text from showing while it still lays out at the same
        // width as the visible text: 16dp of horizontal padding here, matching the Column's 16dp
        // padding. Unlimited maxLines makes lineCount the full count, so 6 lines makes
        // showReadMore true and exactly 4 leaves it false. It sets font size but not the visible
        // text's lineHeight, which does not change how lines wrap.
        Text(
            text = annotatedString,
            modifier = Modifier
                .alpha(0f)
                .height(0.dp),
            overflow = TextOverflow.Visible,
            maxLines = Int.MAX_VALUE,
            onTextLayout = { result ->
                showReadMore = result.lineCount > 4
            },
            style = TextStyle(
                fontSize = dpToSp(14.dp)
            )
        )
    }

    // Nothing visible is drawn for null or blank input; only the zero-height measuring Box above
    // remains.
    if (description != null && description.isNotBlank()){
        Column(
            modifier = Modifier
                .background( AppTheme.colors.backgroundSecondary)
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){
                H1(
                    text = stringResource(id = R.string.about_this_item),
                    color = AppTheme.colors.textPrimary
                )
                // Shown only when the measuring pass found more than four lines, so short
                // descriptions never get a toggle.
                if (showReadMore){
                    // The label follows isExpanded. A click flips that flag, which switches the
                    // visible text's maxLines between 4 and unlimited.
                    TertiaryButton(
                        if (isExpanded)
                            stringResource(R.string.lbl_read_less)
                        else
                            stringResource(R.string.lbl_read_more),
                        Modifier,
                        12,
                        onClickListener = {
                            isExpanded = !isExpanded
                        }
                    )
                }
            }

            if (description.isNotBlank()){
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Collapsed, the text is cut at four lines with Clip and no ellipsis. onClick
                    // receives the character offset that was tapped. Querying "URL" annotations
                    // with that offset as both start and end returns any link covering the offset.
                    // A tap on plain text gives an empty list, so firstOrNull is null and nothing
                    // happens.
                    ClickableText(
                        text = annotatedString,
                        style = TextStyle(
                            color = AppTheme.colors.textPrimary,
                            fontSize = dpToSp(14.dp),
                            lineHeight = dpToSp(22.4.dp)
                        ),
                        overflow = TextOverflow.Clip,
                        maxLines = if (isExpanded) Int.MAX_VALUE else 4,
                        onClick = { position ->
                            val url = annotatedString
                                .getStringAnnotations("URL", position, position)
                                .firstOrNull()
                            url?.let {
                                // If no installed app handles the parsed URI,
                                // ActivityNotFoundException is caught and the tap has no visible
                                // effect. Any other exception from startActivity is not caught
                                // here.
                                try {
                                    context.startActivity(
                                        Intent(Intent.ACTION_VIEW, Uri.parse(it.item))
                                    )
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
/**
 * Renders the HTML as a web page rather than as Compose text, so no Compose styling or link
 * handling from parseHtmlToAnnotatedString applies.
 */
@Composable
fun HtmlWebView(htmlContent: String, modifier: Modifier) {
    val context = LocalContext.current
    // Created once with remember and no key, so the same WebView instance survives recompositions.
    // The factory hands back this instance instead of building a new one.
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = false
        }
    }

    // The update block runs after the factory and again when recomposition supplies a new lambda.
    // Each run reloads the whole page from htmlContent with a null base URL and a null history
    // URL.
    AndroidView(
        factory = { webView },
        modifier = modifier,
        update = { view ->
            view.loadDataWithBaseURL(
                null,
                htmlContent,
                "text/html",
                "UTF-8",
                null
            )
        }
    )
}
/**
 * Flattens HTML into an AnnotatedString and keeps only bold, italic and link spans. Any other span
 * type that HtmlCompat produces is dropped, while its text stays in place.
 */
fun parseHtmlToAnnotatedString(html: String?): AnnotatedString {
    // Null, empty or whitespace-only input returns an empty AnnotatedString without calling
    // HtmlCompat.
    if (html.isNullOrBlank()) return AnnotatedString("")

    // Converts CRLF pairs to LF and trims outer whitespace before parsing.
    val cleanHtml = html.replace("\r\n", "\n").trim()
    // In legacy mode, block elements such as paragraphs are separated by blank lines in the
    // resulting text.
    val spanned: Spanned = HtmlCompat.fromHtml(cleanHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)

    val annotatedStringBuilder = AnnotatedString.Builder()

    // Append the plain text
    val plainText = spanned.toString()
    // The builder's text is exactly spanned.toString(), so span offsets taken from spanned can be
    // applied to the builder unchanged.
    annotatedStringBuilder.append(plainText)

    // Process spans to preserve styling
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        // Drops spans with a negative start, an end past the text, or an empty range; for example,
        // a span with start 5 and end 5 is skipped. Overlapping spans each add their own style, so
        // bold text inside a link is both bold and link-styled.
        if (start < 0 || end > plainText.length || start >= end) return@forEach

        when (span) {
            is StyleSpan -> {
                // Style values other than the three listed, such as NORMAL, add nothing.
                when (span.style) {
                    Typeface.BOLD -> annotatedStringBuilder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold), start, end
                    )
                    Typeface.ITALIC -> annotatedStringBuilder.addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic), start, end
                    )
                    Typeface.BOLD_ITALIC -> annotatedStringBuilder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end
                    )
                }
            }
            is URLSpan -> {
                // The tag "URL" must match the tag AboutThisItem queries in its onClick, or taps
                // will find no link.
                annotatedStringBuilder.addStringAnnotation(
                    tag = "URL",
                    annotation = span.url,
                    start = start,
                    end = end
                )
                // Links get a fixed blue, underlined style whatever the theme, and this is applied
                // over any bold or italic style on the same range.
                annotatedStringBuilder.addStyle(
                    SpanStyle(
                        color = Color.Blue,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = end
                )
            }
        }
    }

    // Builds an immutable AnnotatedString that holds the text, the collected styles and the URL
    // annotations.
    return annotatedStringBuilder.toAnnotatedString()
}

/**
 * Preview that passes a long stored sample string to AboutThisItem. The sample's length is far
 * past four lines, so the preview renders the collapsed state with the read-more toggle.
 */
@Composable
@Preview
fun ABoutThisItemPreview(){
    val html = "\\u003Ch2 style=\\\"box-sizing: border-box; font-family: Lato, sans-serif; font-weight: 700; line-height: 1.5; color: rgb(67, 67, 67); margin-top: 0px; margin-bottom: 20px; font-size: 22px;\\\"\\u003EIngco Hydraulic Bottle Jack 4 Ton\\u003C/h2\\u003E\\r\\n\\r\\n\\u003Cp style=\\\"box-sizing: border-box; margin: 0px 0px 10px; color: rgb(67, 67, 67); font-family: Lato, sans-serif; font-size: 14px;\\\"\\u003E\\u003Cspan style=\\\"box-sizing: border-box; font-size: 16px;\\\"\\u003E4Ton With safety valve\\u003C/span\\u003E\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp style=\\\"box-sizing: border-box; margin: 0px 0px 10px; color: rgb(67, 67, 67); font-family: Lato, sans-serif; font-size: 14px;\\\"\\u003E\\u003Cspan style=\\\"box-sizing: border-box; font-size: 16px;\\\"\\u003EMin. height: 190mm\\u003C/span\\u003E\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp style=\\\"box-sizing: border-box; margin: 0px 0px 10px; color: rgb(67, 67, 67); font-family: Lato, sans-serif; font-size: 14px;\\\"\\u003E\\u003Cspan style=\\\"box-sizing: border-box; font-size: 16px;\\\"\\u003EMax. height: 370mm\\u003C/span\\u003E\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp style=\\\"box-sizing: border-box; margin: 0px 0px 10px; color: rgb(67, 67, 67); font-family: Lato, sans-serif; font-size: 14px;\\\"\\u003E\\u003Cspan style=\\\"box-sizing: border-box; font-size: 16px;\\\"\\u003ETravel:180mm\\u003C/span\\u003E\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp style=\\\"box-sizing: border-box; margin: 0px 0px 10px; color: rgb(67, 67, 67); font-family: Lato, sans-serif; font-size: 14px;\\\"\\u003E\\u003Cspan style=\\\"box-sizing: border-box; font-size: 16px;\\\"\\u003ENet weight：3.2kg\\u003C/span\\u003E\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp style=\\\"box-sizing: border-box; margin: 0px 0px 10px; color: rgb(67, 67, 67); font-family: Lato, sans-serif; font-size: 14px;\\\"\\u003E\\u003Cspan style=\\\"box-sizing: border-box; font-size: 16px;\\\"\\u003EPacked by color box\\u003C/span\\u003E\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp style=\\\"box-sizing: border-box; margin: 0px 0px 10px; color: rgb(67, 67, 67); font-family: Lato, sans-serif; font-size: 14px;\\\"\\u003E&nbsp;\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp style=\\\"box-sizing: border-box; margin: 0px 0px 10px; color: rgb(67, 67, 67); font-family: Lato, sans-serif; font-size: 14px;\\\"\\u003E\\u003Cspan style=\\\"box-sizing: border-box; font-size: 16px;\\\"\\u003Ehttps://www.autoparts-store.example/accessories-spare-parts/ingco-hydraulic-bottle-jack-4-ton-hbj402-2780059\\u003C/span\\u003E\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp style=\\\"box-sizing: border-box; margin: 0px 0px 10px; color: rgb(67, 67, 67); font-family: Lato, sans-serif; font-size: 14px;\\\"\\u003E&nbsp;\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp\\u003EBrightline All-Purpose Cleaner APC Description:\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cul\\u003E\\r\\n\\t\\u003Cli\\u003EVersatile formula cleans interior &amp; exterior automotive surfaces.\\u003C/li\\u003E\\r\\n\\t\\u003Cli\\u003EQuickly removes stubborn dirt, grease &amp; grime.\\u003C/li\\u003E\\r\\n\\t\\u003Cli\\u003EQuick one-step detailing on the go.\\u003C/li\\u003E\\r\\n\\t\\u003Cli\\u003ERestore original OEM appearance.\\u003C/li\\u003E\\r\\n\\u003C/ul\\u003E\\r\\n\\r\\n\\u003Cp\\u003E\u200bClean dashboards, door panels, steering wheels, shift knobs, vinyl seats, glass, LCD screens, tires, engine bay, carpet, and more.\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp\\u003E\u200bStains, grime, grease, and dirt don&rsquo;t stand a chance against the strength of this APC ( All-Purpose Cleaner). The amazing super cleaner is strong on dirt and stains, and gentle on sensitive carpets and fabric surfaces.\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp\\u003EYour favorite all-purpose cleaner is available in Ocean scent for a unique cleaning experience unlike any other.\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cp\\u003EDIRECTIONS:\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cul\\u003E\\r\\n\\t\\u003Cli\\u003ESHAKE WELL. Always test for colorfastness and compatibility on a small inconspicuous area.\\u003C/li\\u003E\\r\\n\\t\\u003Cli\\u003EApply a few sprays to a clean towel or directly to the surface.\\u003C/li\\u003E\\r\\n\\t\\u003Cli\\u003EGently wipe the surface to remove dirt, dust, and body oils.\\u003C/li\\u003E\\r\\n\\t\\u003Cli\\u003EOnce the surface is cleaned, flip over the microfiber towel to a clean side and buff off any excess product. Reapply as needed.\\u003C/li\\u003E\\r\\n\\u003C/ul\\u003E\\r\\n\\r\\n\\u003Cp\\u003E\u200bTIPS:\\u003C/p\\u003E\\r\\n\\r\\n\\u003Cul\\u003E\\r\\n\\t\\u003Cli\\u003EApply to the stained area, then allow to penetrate for 10-40 seconds.\\u003C/li\\u003E\\r\\n\\t\\u003Cli\\u003EAlways test surface area first.\\u003C/li\\u003E\\r\\n\\t\\u003Cli\\u003ESpray to the towel whenever cleaning the electronics &amp; sensitive components.\\u003C/li\\u003E\\r\\n\\t\\u003Cli\\u003EUse with adequate ventilation. Keep out of reach of children. Do not swallow.\\u003C/li\\u003E\\r\\n\\u003C/ul\\u003E\\r\\n"
    AboutThisItem(
        description = html,
        isDarkTheme = false
    )
}
