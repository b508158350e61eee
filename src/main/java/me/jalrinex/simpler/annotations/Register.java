/*
 * Annotation carrying one ItemRegisterType; value has no default, so every use must supply it.
 */
package me.jalrinex.simpler.annotations;

public @interface Register {

    ItemRegisterType value();
}
