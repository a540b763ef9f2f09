/*
 * Lets code in package adapter refer to app.news.NewsAdapter as NewsAdapter.
 */
package adapter

typealias NewsAdapter = app.news.NewsAdapter
