/*
 * Shows an ad slot as a column on the theme's grey900 background: a small centred label above the
 * given AdManagerAdView, which is hosted through AndroidView. The caller creates and owns the ad
 * view, and this composable only places it in the layout. The extra top and bottom padding set the
 * gap around the label and below the ad.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.admanager.AdManagerAdView
import net.synevio.components.R
import net.synevio.components.screens.theme.grey400
import net.synevio.components.screens.theme.grey900
import net.synevio.components.screens.theme.overline4

@Composable
fun FazAd(
    adView: AdManagerAdView,
    showCloseIcon: Boolean,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same dimension is used for both start and end padding, so the label and the ad keep
    // equal side insets and stay centred.
    val contentPaddingHorizontal = dimensionResource(R.dimen.article_detail_ad_inner_horizontal_padding)

    Column(
        modifier = modifier
            .background(color = MaterialTheme.colors.grey900)
            .padding(
                start = contentPaddingHorizontal,
                top = 3.dp,
                end = contentPaddingHorizontal,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.advertising_title),
            color = MaterialTheme.colors.grey400,
            style = MaterialTheme.typography.overline4
        )

        // The factory runs when the view node is first created and returns the caller's existing
        // view instead of building a new one. No update block is given, so later recompositions
        // leave the attached ad view as it is.
        AndroidView(factory = {
            adView
        })
    }
}
