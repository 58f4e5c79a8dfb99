package com.melvazo.composeComponents.newcars.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme

/**
 * Header block for a car. When spec is false, the Electric label, price row, specs, and brand-new
 * badge are left out, and only the title, divider, logo, and description remain.
 */
@Composable
fun OverViewLayout(
    title : String , description : String , spec : Boolean = true
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // The Electric label, price row, specs, and badge all depend on the one spec flag, so
            // they always show or hide together.
            if (spec) {
                //Electric vehicle Text
                Text(
                    text = "Electric",
                    style = AppTheme.typography.heavyStyles.style15,
                    color = AppTheme.colors.primaryAccent
                )
            }
            //Title
            Text(
                text = title,
                style = AppTheme.typography.heavyStyles.style26
            )
            // The price row's amount and drop figure are fixed strings, not derived from title or
            // description.
            if (spec) {
                //Price
                Row(
                    modifier = Modifier.align(Alignment.Start).padding(top = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Small muted currency prefix set in front of the larger amount.
                    Text(
                        text = "Rs ",
                        style = AppTheme.typography.heavyStyles.style11,
                        color = AppTheme.colors.neutral40
                    )
                    Text(
                        text = "6,375,500",
                        style = AppTheme.typography.boldStyles.style16,
                    )

                    // Down arrow placed before the red figure so that the pair reads as a price
                    // drop.
                    Image(
                        modifier = Modifier.padding(start = 4.dp),
                        painter = painterResource(id = R.drawable.arrow_down_red_icon),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = "67,500",
                        color = AppTheme.colors.red,
                        style = AppTheme.typography.bookStyles.style11,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
            //Space
            Spacer(modifier = Modifier.height(16.dp))

            //Divider
            Divider()

            // The divider has 16dp of space above and below it. When spec is true, another 16dp
            // gap follows SpecsLayout.
            Spacer(modifier = Modifier.height(16.dp))

            if (spec) {
                SpecsLayout()
                Spacer(modifier = Modifier.height(16.dp))
            }

            //Google Icon
            Image(
                painter = painterResource(id = R.drawable.google_logo_melvazo),
                contentDescription = null
            )

            //Spacer
            Spacer(modifier = Modifier.height(16.dp))

            //Description
            Text(
                text = description,
                style = AppTheme.typography.bookStyles.style14,
                modifier = Modifier.padding()
            )

            //Image
            if (spec) {
                // The badge takes 16dp of top padding because there is no Spacer after the
                // description.
                Image(
                    painter = painterResource(id = R.drawable.brand_new),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }

        }
    }
}
/**
 * Tall preview height so that the long description is not cut off. Passing false shows the layout
 * without the spec parts.
 */
@Preview(heightDp = 1400)
@Composable
private fun OverviewPreview() {
    OverViewLayout(
        "This is a long heading dsnjklfnskjfnjksdn djaslkdjskd ",
        "Suzuki Cultus, a supermini car, is manufactured by the Japanese automobile manufacturer Suzuki. The car was first introduced in 1983 and was sold under different names over the years, such as Geo Metro, Chevrolet Sprint, Pontiac Firefly, and Holden Barina. Although the car was discontinued in 2003, it remained in production in Pakistan due to its high demand.\\r\\n\\r\\nThe first-generation Suzuki Cultus was marketed under different names around the world and had a 1.0-liter (993 cc), three-cylinder engine. The car received a facelift in 1986 with coil springs instead of leaf springs and a remodeled exterior design. In Pakistan, the first-generation Suzuki Cultus was introduced in the year 1989 as Suzuki Khyber.\\r\\n\\r\\nThe second-generation Suzuki Cultus was introduced in 1988 and came with new styling and four-wheel suspension. The car was available with options of 1.0 liters, 1.3 liters, and 1.6 liters engines and sported a fresh design.\\r\\n\\r\\nIn the year 2000,",
        false
    )
}
