package com.solsavia.kankan4android.di.component;

// Intentionally empty.
class ReservedStubLabelSelect {}
