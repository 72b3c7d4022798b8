// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
package com.lorrefen.cmplibrary.creation.delegate

import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.creation.SpCmpBuilder

fun spConsentLibLazy(dsl: SpCmpBuilder.() -> Unit): Lazy<SpConsentLib> = lazy { SpCmpBuilder().apply(dsl).build() }
