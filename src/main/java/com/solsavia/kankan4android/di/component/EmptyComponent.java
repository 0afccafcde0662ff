/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.solsavia.kankan4android.di.component;

class EmptyComponent {

}
