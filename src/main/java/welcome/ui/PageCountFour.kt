package welcome.ui

// Number of pages in the welcome pager
fun PageCountFour() = 4
