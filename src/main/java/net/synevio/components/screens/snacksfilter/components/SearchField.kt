/*
 * Shows a single-line search text field that keeps its own text and hands it to the caller on
 * submit. Submitting happens either through the keyboard's search action or a tap on the leading
 * search icon, and both paths pass the same current text. The trailing close icon only forwards to
 * the caller and leaves the typed text unchanged. The two previews wrap the field in the app
 * theme.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgRedPermanent

@Composable
fun SearchField(
    onSearch: (search: String) -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the typed text across configuration changes and saved-state
    // restoration; it starts empty, so a submit before any typing calls onSearch with an empty
    // string.
    var inputValue by rememberSaveable() { mutableStateOf("") }

    // Capitalization Words plus ImeAction.Search makes the keyboard capitalize each word and show
    // a search key, whose press triggers the onSearch keyboard action below.
    TextField(
        value = inputValue,
        onValueChange = { inputValue = it },
        modifier = modifier,
        placeholder = {
            Text(text = stringResource(id = R.string.search))
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onSearch = { onSearch(inputValue) }),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor = MaterialTheme.colors.mgRedPermanent
        ),
        singleLine = true,
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = stringResource(id = R.string.search),
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // This reads the same state as the keyboard action, so tapping the icon
                        // and pressing the search key deliver identical text.
                        onSearch.invoke(inputValue)
                    }
            )
        },
        trailingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.common_close),
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = onCloseClick)
            )
        }
    )
}

@Preview()
@Composable
fun SearchFieldPreviewLight() {
    // The previews pass no-op lambdas, so searching or closing inside them has no visible effect.
    FazTheme {
        SearchField({}, {})
    }
}

@Preview()
@Composable
fun SearchFieldPreviewDark() {
    FazTheme {
        SearchField({}, {})
    }
}
