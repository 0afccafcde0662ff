/*
 * Empty package-private class with no declared fields, constructors or methods.
 */
package com.solsavia.kankan4android.di.component;

class UnusedComponentC {
}
