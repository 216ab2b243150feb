// Stand-in for TogiCountryCodePicker of the Compose country-code picker (com.togitech:togitech-ccp),
// which no registry serves. A small working replacement: a button with the chosen country's
// dialling code that opens a list of countries (a pick goes to pickedCountry), beside an outlined
// field for the phone number.
package com.togitech.ccp.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import com.togitech.ccp.data.CountryData
import com.togitech.ccp.data.countryList

@Composable
fun TogiCountryCodePicker(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    countryCode: CountryData,
    pickedCountry: (CountryData) -> Unit,
    focusedBorderColor: Color,
    unfocusedBorderColor: Color,
    cursorColor: Color,
    isError: Boolean,
    rowPadding: Modifier,
) {
    var picked by remember(countryCode) { mutableStateOf(countryCode) }
    var expanded by remember { mutableStateOf(false) }
    Row(modifier.then(rowPadding), verticalAlignment = Alignment.CenterVertically) {
        Box {
            TextButton(onClick = { expanded = true }) { Text(picked.phoneCode) }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                countryList().forEach { country ->
                    DropdownMenuItem(onClick = {
                        picked = country
                        expanded = false
                        pickedCountry(country)
                    }) {
                        // Each row shows only the country's name and dialling code, without the
                        // flag the library's picker shows.
                        Text("${country.name} ${country.phoneCode}")
                    }
                }
            }
        }
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = focusedBorderColor,
                unfocusedBorderColor = unfocusedBorderColor,
                cursorColor = cursorColor,
            ),
        )
    }
}
