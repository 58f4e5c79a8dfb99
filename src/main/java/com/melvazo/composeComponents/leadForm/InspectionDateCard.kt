/*
 * Draws a fixed-width, tappable card that stacks three caller-supplied strings: a small day label,
 * a larger bold date and a small month label. The card keeps no state of its own. The caller
 * passes `selected` and must change it from `clickAction` for the look to update. When selected,
 * the card gets a 1dp border in the mainLight color. The preview places an unselected and a
 * selected card side by side, rendered once in night mode and once in day mode.
 */
package com.melvazo.composeComponents.leadForm

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

/**
 * `selected` defaults to false, so callers that never pass it get cards with no border.
 */
@Composable
fun InspectionDateCard(day:String, date: String, month:String,  selected:Boolean = false, clickAction: () -> Unit){
    Card (
        modifier = Modifier
            .width(72.dp)
            .clickable(
                onClick = clickAction
            ),
        shape = RoundedCornerShape(6.dp),
        colors = CardColors(
            containerColor = AppTheme.colors.backgroundSecondary ,
            contentColor = AppTheme.colors.textPrimary,
            disabledContentColor = AppTheme.colors.backgroundSecondary,
            disabledContainerColor = AppTheme.colors.textPrimary
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp,
        ),
        border = if( selected )
                    BorderStroke(1.dp, colorResource(R.color.mainLight) )
                 else null

    ){
        Box(
            modifier = Modifier.fillMaxWidth() ,
            contentAlignment = Alignment.Center
        ){
            Column (
                modifier = Modifier.fillMaxWidth() ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // Font sizes are written in dp and passed through `dpToSp` to produce the sp value
                // that Text expects; the same conversion is used for all three lines.
                Text(
                    modifier = Modifier.padding(top = 12.dp) ,
                    text = day ,
                    fontSize = 12.dp.dpToSp() ,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.lato))
                )
                // The middle line stands out at 14 with weight W700, and its 5dp vertical padding
                // separates it from the day and month lines, whose 12dp top and bottom padding
                // frame the card.
                Text(
                    modifier = Modifier.padding(vertical = 5.dp) ,
                    text = date ,
                    fontSize = 14.dp.dpToSp() ,
                    fontWeight = FontWeight.W700,
                    fontFamily = FontFamily(Font(R.font.lato))
                )
                Text(
                    modifier = Modifier.padding(bottom = 12.dp) ,
                    text = month ,
                    fontSize = 12.dp.dpToSp() ,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.lato))
                )
            }
        }
    }
}


/**
 * The two Preview annotations render the same content under night and day UI modes, so both theme
 * palettes can be checked at once.
 */
@Preview(showBackground = true , showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true , showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun inspectionDayCardPreview(){
    Row (
        horizontalArrangement = Arrangement.Start ,
        verticalAlignment = Alignment.Top
    ){
        InspectionDateCard(
            day = "Mon" ,
            date = "08" ,
            month = "Dec" ,
            selected = false ,
            clickAction = {}
        )
        // A 12dp spacer keeps the two cards apart so the selected card's border is clearly visible
        // next to the plain one.
        Spacer(Modifier.width(12.dp))
        InspectionDateCard(
            day = "Mon" ,
            date = "08" ,
            month = "Dec" ,
            selected = true ,
            clickAction = {}
        )
    }
}
