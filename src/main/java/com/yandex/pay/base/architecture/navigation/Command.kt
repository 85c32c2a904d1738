/*
 * A closed set of navigation instructions that Navigator.applyCommands receives as a list; Back
 * and BackToRoot carry no data.
 */
package com.yandex.pay.base.architecture.navigation

import android.os.Parcelable

public sealed interface Command {

    public data class Forward(val screen: Screen) : Command
    public data class Replace(val screen: Screen) : Command
    public data class AddAbove(val screen: Screen) : Command
    public object Back : Command
    public data class BackTo(val screen: Screen) : Command
    public object BackToRoot : Command
    /**
     * Result is bounded to Parcelable, so any Finish result can be written to a Parcel or Bundle.
     */
    public data class Finish<Result : Parcelable>(val result: Result) : Command
}
