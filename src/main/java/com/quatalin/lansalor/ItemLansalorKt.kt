/*
 * Builds two Compose views for lists of lansalor entries: a card that draws one LansalorModel, and
 * a screen for when there are none. The card keeps no state of its own and sends every action out
 * through callbacks: onAdd gets a copy of the item marked as favourite, onEdit and onDelete get
 * only its id, and onClick gets the whole model. The showFavourite flag picks which row of buttons
 * appears, so callers can use the same card in two different lists. Colours come from
 * currentTheme, except for the zikr text.
 */
package com.quatalin.lansalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colors.ZikrTextColor
import com.quatalin.R
import com.quatalin.authentication.ui.theme.currentColors as currentTheme
import com.quatalin.core.models.LansalorModel

/**
 * This card shows one lansalor. showFavourite switches it between an add-to-favourites mode and an
 * edit/delete mode with a progress count.
 */
@Composable
fun ItemLansalor(
    item: LansalorModel, modifier: Modifier = Modifier,
    onAdd: ((LansalorModel) -> Unit),
    onEdit: (Int) -> Unit,
    onDelete: (Int) -> Unit,
    onClick: (LansalorModel) -> Unit,
    showFavourite: Boolean = false
) {

    // The whole surface is clickable, so any tap that the icon buttons below do not handle goes to
    // onClick with the full item.
    Surface(
        elevation = 2.dp,
        shape = RoundedCornerShape(10.dp),
        color = currentTheme().surfaceColor,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(5.dp)
            .clickable {
                onClick(item)
            }
    ) {


        Column(modifier = Modifier.padding(7.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // The title, zikr and translation texts all use TextAlign.Right, which keeps them on
            // the right in both left-to-right and right-to-left layouts.
            Text(
                text = item.zikrTitle,
                modifier = Modifier
                    .padding(start = 10.dp, top = 5.dp)
                    .fillMaxWidth(1f),
                color = currentTheme().textColor,
                textAlign = TextAlign.Right,
                style = MaterialTheme.typography.body2.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
            // The zikr text is the largest on the card (22sp against 16sp) and uses the fixed
            // ZikrTextColor instead of the theme text colour, so its colour stays the same when
            // the theme changes.
            Text(
                text = (item.zikr),
                modifier = Modifier
                    .padding(start = 10.dp, top = 7.dp)
                    .fillMaxWidth(1f),
                color = ZikrTextColor,
                textAlign = TextAlign.Right,
                style = MaterialTheme.typography.body2.copy(fontSize = 22.sp, fontWeight = FontWeight.Medium)
            )
            // When the translation is an empty string, its Text is not composed at all, so the
            // card gets shorter and does not keep a blank padded line.
            if (item.zikrTranslation.isNotEmpty()) {
                Text(
                    text = item.zikrTranslation,
                    modifier = Modifier
                        .padding(start = 10.dp, top = 5.dp)
                        .fillMaxWidth(1f),
                    color = currentTheme().textColor,
                    textAlign = TextAlign.Right,
                    style = MaterialTheme.typography.body2.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                )
            }
            Row(modifier = Modifier, verticalAlignment = Alignment.Top ) {


                // In favourite mode the row holds only the add button and no count. The edit and
                // delete buttons appear only in the other mode.
                if (showFavourite) {
                    // The button is disabled once item.isFavourite is true, and the click handler
                    // checks the flag again. So onAdd runs only for an item that is not yet a
                    // favourite, and it gets a copy with isFavourite = true while the item passed
                    // in stays as it is.
                    IconButton(onClick = {
                        if(!item.isFavourite){
                            onAdd(item.copy(isFavourite = true))
                        }
                    },
                        enabled = !item.isFavourite
                    ) {
                        // The image shows added_icon for an item that is already a favourite and
                        // add_icon otherwise. This lets the disabled button still show which state
                        // the item is in.
                        Image(
                            painterResource(id = if (item.isFavourite) R.drawable.added_icon else R.drawable.add_icon),
                            contentDescription = stringResource(R.string.content_desc_add),
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                } else {
                    // Edit and delete pass only item.id, so the caller must find the matching
                    // model by that id.
                    IconButton(onClick = {
                        onEdit(item.id)
                    }) {
                        Icon(
                            painterResource(id =  R.drawable.ic_edit),
                            contentDescription = null
                        )
                    }
                    IconButton(onClick = {
                        onDelete(item.id)
                    }) {
                        Icon(
                            painterResource(id =  R.drawable.ic_remove),
                            contentDescription = null
                        )
                    }
                }


                if (!showFavourite) {
                    // Unlike the texts above, TextAlign.End follows the layout direction. With a
                    // lansalorCount of 3 and a zikrCount of 33, this shows "Count: 3/33".
                    Text(
                        text = "Count: ${item.lansalorCount}/${item.zikrCount}",
                        modifier = Modifier
                            .padding(start = 10.dp, top = 10.dp)
                            .fillMaxWidth(1f),
                        color = currentTheme().textColor,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.body2.copy(fontSize = 12.sp)
                    )
                }

            }
        }
    }

}


/**
 * This is a placeholder image and message asking the user to create a lansalor.
 */
@Composable
fun emptyListScreen(){

    // Places the empty-state content 50dp below the top and centres it across the width. The image
    // fills the width minus 10dp padding on each side, with the centred message below it.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.ic_empty_lansalor_list),contentDescription = null,
            modifier = Modifier.fillMaxWidth(1F).padding(start = 10.dp,end = 10.dp),
            contentScale = ContentScale.Fit)
        Text(text = stringResource(R.string.there_is_no_lansalor_available_create_a_new_one), modifier = Modifier
            .fillMaxWidth(1f), color = currentTheme().textColor, textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(fontSize = 14.sp))
    }
}
