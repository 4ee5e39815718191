// Stand-in for DivKit's relative radial gradient center, under an invented name that the minifier
// placed in Material's internal package (not Material's API; DivKit is not served here).
package com.google.android.material.internal

interface RelativeCenterRadialCenterCheck
