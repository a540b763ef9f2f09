package app.span

// A span colouring the text it covers (the bet records' secondary text colour).
typealias ColorSpan = android.text.style.ForegroundColorSpan
