/*
 * Holds one shared composable lambda that draws a white "Scanning.." label. Because it is kept in
 * an object, every caller reuses the same lambda instance instead of building a new one on each
 * composition.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res.R

object ComposableSingletons {


    /**
     * The padding is 45dp left and right and 12dp top and bottom. The text is 16sp in the
     * sentient_medium font.
     */
    val scanningContent: @Composable () -> Unit = {
        Text(
            text = "Scanning..",
            modifier = Modifier.padding(45.dp, 12.dp),
            style = TextStyle(
                color = Color.White,
                fontFamily = FontFamily(
                    Font(
                        R.font.sentient_medium
                    )
                ),
                fontSize = 16.sp
            )
        )
    }
}
