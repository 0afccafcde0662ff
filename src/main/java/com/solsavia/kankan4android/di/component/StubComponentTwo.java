/*
 * Contains a single empty package-private class with no members declared.
 */
package com.solsavia.kankan4android.di.component;

class StubComponentTwo {
}
