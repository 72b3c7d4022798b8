// Stand-in for the consent library com.lorrefen.cmplibrary: not served by any registry; only the members the app calls.
package com.lorrefen.cmplibrary.model

enum class MessageLanguage { GERMAN }
