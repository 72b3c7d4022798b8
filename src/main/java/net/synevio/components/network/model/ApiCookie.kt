/*
 * Cookie fields that are read-only outside the class: the strings start as null and both flags as
 * false. toString prints every field, including the value.
 */
package net.synevio.components.network.model

class ApiCookie {
    var domain: String? = null
        private set
    var httpOnly: Boolean = false
        private set
    var name: String? = null
        private set
    var path: String? = null
        private set
    var secure: Boolean = false
        private set
    var value: String? = null
        private set

    override fun toString(): String {
        return "Cookie(" +
                "name =" + name +
                ", domain =" + domain +
                ", path=" + path +
                ", secure=" + secure +
                ", value=" + value +
                ", httpOnly=" + httpOnly + ")"
    }
}
