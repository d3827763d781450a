package unnamed

fun StringBuilder.append(text: String) = apply {
    append(text)  // This calls the real StringBuilder.append
}
