/*
 * Renders a lead-form section where the user picks workshop services from a two-column grid of
 * cards and writes an optional note for the service advisor. The widget keeps no selection state
 * of its own. Each card reports only its list index through onServiceSelect, and the caller
 * decides what selecting means. The note text lives in a caller-owned MutableState that the text
 * field both reads and writes, so the caller sees every edit as it happens. A preview shows the
 * widget in dark and light mode with sample data.
 */
package com.melvazo.composeComponents.leadForm

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.formFields.ModuleTitle
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.partnerWorkshop.partnerWorkshopCompleteResponse.Services

@Composable
fun WorkshopServiceSelectionWidget(
    services: ArrayList<Services>,
    onServiceSelect: (index: Int) -> Unit,
    serviceNotes: MutableState<String>
) {
    // Container and border colors are the same whether focused or not, so focus only turns the
    // typed text blue. These colors are used only by the note field below.
    val serviceChipColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = colorResource(id = R.color.textBlue),
        focusedContainerColor = colorResource(id = R.color.transparent),
        unfocusedContainerColor = colorResource(id = R.color.transparent),
        focusedBorderColor = colorResource(id = R.color.borderDisabled),
        unfocusedBorderColor = colorResource(id = R.color.borderDisabled),
        unfocusedLabelColor = colorResource(id = R.color.textBlue),
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModuleTitle(
            iconID = R.drawable.workshop_icon,
            title = stringResource(id = R.string.lbl_what_type_of_issues),
            null
        )
        // At most two cards per row, and SpaceBetween pushes each pair to the left and right
        // edges. For example, five services give rows of 2, 2 and 1, with the lone card at the
        // start.
        FlowRow(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 44.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            maxItemsInEachRow = 2
        ) {
            // The index passed back is the card's position in services, so the caller must look it
            // up in that same list. Each service needs a non-null icon and name, because the !!
            // operator throws on null.
            services.forEachIndexed { i, service ->
                WorkshopServiceCard(
                    imageUrl = service.icon!!,
                    title = service.name!!,
                    onClickAction = {
                        onServiceSelect(i)
                    }
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        ModuleTitle(
            iconID = R.drawable.ic_feedback,
            title = stringResource(id = R.string.note_for_service_advisior),
            null
        )

        // The field is controlled: it shows serviceNotes.value and writes every change back to it.
        // singleLine keeps the note to one line.
        OutlinedTextField(
            value = serviceNotes.value,
            onValueChange = {
                serviceNotes.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 16.dp),
            placeholder = {
                Text(text = stringResource(id = R.string.note_for_service_advisior))
            },
            singleLine = true,
            colors = serviceChipColors
        )

        // This hint only marks the note as optional; nothing in this widget checks the note's
        // content.
        Text(
            text = stringResource(id = R.string.lbl_optional_field),
            modifier = Modifier.padding(start = 30.dp, top = 6.dp),
            color = colorResource(id = R.color.textTertiary),
            fontSize = 10.dp.dpToSp(),
            fontFamily = FontFamily(Font(R.font.lato)),
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, showSystemUi = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(showBackground = true, showSystemUi = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun WorkShopServiceSelectionPreview() {
    // The list holds six references to one Services object, which fills three rows of two so the
    // grid wrapping is visible. Selection does nothing in the preview.
    WorkshopServiceSelectionWidget(
        services = ArrayList<Services>().apply {
            val service = Services().apply {
                icon =
                    "https://cdn.example/assets/partner-workshop/services/denting_painting-61889fef59bbd724ef786bdecb90e338.png"
                name = "Denting & Painting"
            }
            add(service)
            add(service)
            add(service)
            add(service)
            add(service)
            add(service)

        }, onServiceSelect = { }, serviceNotes = mutableStateOf(""))
}
