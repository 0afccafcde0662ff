package android.databinding;

/** Written by hand as the data binding compiler generates it: this app declares no binding adapters. */
public interface DataBindingComponent {
}
