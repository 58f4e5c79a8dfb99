// Stand-in for androidx.databinding.DataBindingComponent, which the data binding build step
// normally generates for the app (it is in no artifact). The app declares no binding adapters
// that need instance methods, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
