/*
 * Carries the options for opening the login/register dialog and makes them Parcelable so they can
 * travel through a Bundle. writeToParcel and the private Parcel constructor must handle the fields
 * in exactly the same order, or every later field is read wrongly.
 */
package net.synevio.components.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import net.synevio.components.logic.models.LoginTrackingSource

class LoginRegisterData(
    val source: LoginTrackingSource,
    val callback: LoginRegisterDialogFragment.ILoginRegisterDialogCallback? = null,
    val articleId: String? = null,
    val triggerConfirmationEmailResend: Boolean = false,
    @StringRes val extraText: Int? = null,
    val prefilledName: String? = null,
    val checkPurSubscription: Boolean = false,
) : Parcelable {

    // The callback is not parcelled and is restored as null.
    private constructor(parcel: Parcel) : this(
        LoginTrackingSource.valueOf(parcel.readString()!!),
        null,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name, and valueOf throws on read if the name is unknown.
        parcel.writeString(source.name)
        parcel.writeString(articleId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (triggerConfirmationEmailResend) 1 else 0)
        // A nullable Int is written as a presence flag: null becomes [0], and a resource id
        // becomes [1, id].
        if (extraText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraText)
        }
        parcel.writeString(prefilledName)
        parcel.writeInt(if (checkPurSubscription) 1 else 0)
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LoginRegisterData> {
        override fun createFromParcel(parcel: Parcel): LoginRegisterData {
            return LoginRegisterData(parcel)
        }

        override fun newArray(size: Int): Array<LoginRegisterData?> {
            return arrayOfNulls(size)
        }
    }
}
