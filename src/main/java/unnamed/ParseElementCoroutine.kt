/*
 * Reads one JSON element by peeking the next token: tokens 1 and 0 go to readPrimitive with true
 * or false, token 6 goes to readObject and token 8 to readArray, and any other token fails.
 */
package unnamed

class ParseElementCoroutine(val parser: JsonElementParser) {
    suspend fun start(scope: DeepRecursionScope): Any? {
        // 取出最大深度
        val depth = parser.maxDepth
        val lexer = parser.lexer

        return when (lexer.peekToken().toInt()) {
            1 -> parser.readPrimitive(true)
            0 -> parser.readPrimitive(false)
            6 -> {
                // 增加深度计数，如果超过最大深度则抛出异常
                if (++parser.depth >= depth)
                    throwDepthExceeded(depth)
                // Depth is decremented only after the nested read returns.
                parser.readObject(scope).also { parser.depth-- }
            }
            8 -> {
                if (++parser.depth >= depth)
                    throwDepthExceeded(depth)
                parser.readArray().also { parser.depth-- }
            }
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
