package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResourceTest {

    @Test
    fun successCarriesTheDataAndTheServerCodeWithoutAMessage() {
        val resource = Resource.success(listOf("a", "b"), 10000)
        assertEquals(Resource.ResourceStatus.SUCCESS, resource.status)
        assertEquals(listOf("a", "b"), resource.data)
        assertEquals(10000, resource.code)
        assertNull(resource.message)
    }

    @Test
    fun errorCarriesTheMessageAndKeepsWhateverDataAndCodeCameWithIt() {
        val bare = Resource.error<String>("网络错误")
        assertEquals(Resource.ResourceStatus.ERROR, bare.status)
        assertEquals("网络错误", bare.message)
        assertNull(bare.data)
        assertNull(bare.code)

        val withData = Resource.error("余额不足", data = 3.5, code = 4001)
        assertEquals(3.5, withData.data!!, 0.0)
        assertEquals(4001, withData.code)
    }

    @Test
    fun loadingHasNoDataUntilTheCallEnds() {
        val resource = Resource.loading<String>("")
        assertEquals(Resource.ResourceStatus.LOADING, resource.status)
        assertNull(resource.data)
        assertEquals("", resource.message)
    }
}
