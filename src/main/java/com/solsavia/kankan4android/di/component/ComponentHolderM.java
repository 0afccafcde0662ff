/*
 * Package-private class with no fields, methods or constructors declared.
 */
package com.solsavia.kankan4android.di.component;

class ComponentHolderM {

}
