/*
 * Declares an empty public class with no fields or methods.
 */
package net.synevio.dertag;

public class DataBindingTriggerClass {
}
