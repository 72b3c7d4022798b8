// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
// Referenced by ChoiceResp; nothing reads its fields.
package com.lorrefen.cmplibrary.data.network.model.optimized

import kotlinx.serialization.Serializable

@Serializable
internal class GdprCS
