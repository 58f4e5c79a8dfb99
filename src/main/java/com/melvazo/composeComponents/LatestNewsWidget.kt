/*
 * Renders a home-screen block of blog posts: a header row with a heading and a clickable see-all
 * label, then one LatestNewsItem row per post. Tapping the label opens the blog listing screen and
 * logs an analytics event tagged with the caller's source string. Tapping a row opens a blog
 * detail screen. The preview builds a sample list and renders the widget inside AppTheme in both
 * night modes.
 */
package com.melvazo.composeComponents

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.analytics.trackEventForHomeOnClick
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.H4
import com.melvazo.dto.blogs.BlogPostDataDTO
import com.melvazo.methods.NavigationMediator

@Composable
fun LatestNewsWidget(blogDetails: MutableList<BlogPostDataDTO> = mutableListOf(), source: String) {
    // Context is read once during composition, because the click lambdas run later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier.background(AppTheme.colors.overlay),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            , contentAlignment = Alignment.TopStart
        ) {
            H1(
                text = stringResource(R.string.lbl_latest_news),
                modifier = Modifier.padding(start=16.dp, top = 12.dp),
                color = AppTheme.colors.mainWhite
            )

            // The Box sizes to its taller child, so aligning this label to BottomEnd puts it on
            // the heading's baseline side at the right edge, while the heading keeps its 12dp top
            // inset.
            H4(
                text = stringResource(R.string.see_all),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp)
                    .clickable { NavigationMediator.navigateToBlogListingScreen(context)
                    // Tracking fires in the same click, right after the navigation call is made.
                    trackEventForHomeOnClick("latest_news", "landing", source)},
                color = AppTheme.colors.mainWhite
            )

        }
        Spacer(modifier = Modifier.height(16.dp))
        blogDetails.forEach {
            // Null title or date becomes an empty string, description is always empty, and
            // darkBackground stays true to match the overlay colour behind the list.
            LatestNewsItem(imageUrl = it.thumbnail, title = it.title?:"", description = "", date = it.date?:"", darkBackground = true){
                NavigationMediator.navigateToBlogDetailScreen(context, it, false)
            }
        }

    }

}

/**
 * Each annotation renders a separate preview; isSystemInDarkTheme follows the uiMode each one
 * sets.
 */
@Preview(name = "Dark Mode", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light Mode", showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun NewsPreview() {
    val postData1 = BlogPostDataDTO()
    postData1.id = 190354
    postData1.title="Honda Civic vs Toyota Corolla"
    postData1.content=""
    postData1.shortContent="Pakistan's automotive sector has endured significant challenge"
    postData1.link="https://www.news.example/blog/peugeot-pakistan-announced-an-installment-plan/"
    postData1.authorName="Jane Doe"
    postData1.date="April 25, 2024 1:56 PM"
    postData1.slug="peugeot-pakistan-announced-an-installment-plan"
    postData1.thumbnail="https://static.news.example/2024/04/kEFwJJgn-750x430-1-150x120.jpg"
    postData1.mediumImage="https://static.news.example/2024/04/kEFwJJgn-750x430-1-150x120.jpg"
    postData1.largeImage="https://static.news.example/2024/04/kEFwJJgn-750x430-1-150x120.jpg"

    // The same instance is added four times, so the preview shows four identical rows.
    val blogList = mutableListOf<BlogPostDataDTO>()
    blogList.add(postData1)
    blogList.add(postData1)
    blogList.add(postData1)
    blogList.add(postData1)



    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // An empty source string is passed because the preview only renders and does not track
        // clicks.
        LatestNewsWidget(blogList,"")
    }
}
