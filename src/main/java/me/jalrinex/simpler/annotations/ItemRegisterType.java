/*
 * Names the three kinds of registration target a Register annotation can carry.
 */
package me.jalrinex.simpler.annotations;

public enum ItemRegisterType {
    BASE_COMMAND,
    CORE_COMMAND,
    ITEM_TYPE
}
