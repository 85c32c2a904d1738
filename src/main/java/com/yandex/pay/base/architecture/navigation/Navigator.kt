package com.yandex.pay.base.architecture.navigation

/**
 * Navigation implementation for specific navigation tool (e.g. android NavController)
 */
public interface Navigator {

    /**
     * Receives a batch of commands in one call rather than one at a time.
     */
    public fun applyCommands(commands: List<Command>)
}
