package core

import app.model2.AdListener2

// The activity's host view model as the fragments see it: MainViewModel, registered in Koin under
// the AdListener2 type qualifier.
typealias MainHostVm = AdListener2
