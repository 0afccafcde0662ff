/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.solsavia.kankan4android.di.component;

class ReservedSlot3 {}
